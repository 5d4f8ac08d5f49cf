package ru.evtatia.sdk.logging

import android.util.Log

/**
 * The SDK's log: every line goes to logcat under the caller's tag.
 */
object EvtaTiaLogger {

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
