package app.spay

import android.util.Log

/** The wallet screens' debug log. */
object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
