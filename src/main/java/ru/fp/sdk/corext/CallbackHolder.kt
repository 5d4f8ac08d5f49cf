package ru.fp.sdk.corext

import android.app.Application

/** Holds the activity lifecycle callback that UnregisterLifecycleLambda takes off the application. */
internal class CallbackHolder(val callback: Application.ActivityLifecycleCallbacks)
