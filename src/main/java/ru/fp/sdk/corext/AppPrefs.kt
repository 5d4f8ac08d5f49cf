package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/** The profiler's app state: whether the app is in the foreground. */
class AppPrefs : Environment2 {
    @JvmField
    val foregroundFlow = MutableStateFlow(false)
}
