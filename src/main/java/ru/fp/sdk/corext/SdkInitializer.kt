package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/** The profiler's started component graph; null until the profiler is started. */
object SdkInitializer {
    @JvmField
    val bridge = MutableStateFlow<ComponentHolder?>(null)
}
