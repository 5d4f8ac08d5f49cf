package com.dralanix.uniwebview.internal.obfuscated

import android.util.Log

/**
 * Severity of a plugin log line, with the Android log priority it is written at.
 */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    CRITICAL(Log.ERROR)
}

/**
 * Writes the plugin's log lines to the Android log.
 */
class Logger private constructor() {
    fun log(level: LogLevel, message: String) {
        Log.println(level.priority, "UniWebView", message)
    }

    companion object {
        val instance = Logger()
    }
}
