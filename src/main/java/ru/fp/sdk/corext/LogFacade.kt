package ru.fp.sdk.corext

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

/** The profiler's log: writes to the system log and keeps the last record written in [stateFlow]. */
object LogFacade {
    @JvmField
    val stateFlow = MutableStateFlow<String?>(null)

    @JvmStatic
    fun logDebug(tag: String, message: String, notify: Boolean) {
        stateFlow.value = "$tag: $message"
        Log.d(tag, message)
    }

    @JvmStatic
    fun logErrorDefault(tag: String, priority: Int, message: String, error: Throwable?) {
        stateFlow.value = "$tag: $message"
        Log.e(tag, message, error)
    }
}
