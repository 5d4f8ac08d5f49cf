package ru.fp.sdk.corext

import android.hardware.display.DisplayManager

/** The display listener that DisplayListenerSetup registers on the worker thread. */
interface DisplayEvents : DisplayManager.DisplayListener
