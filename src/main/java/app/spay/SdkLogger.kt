package app.spay

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The SDK's log: writes a message or an exception at its level under its tag (the SDK's own tag
 * when none is given), while [PayUtils.logEnabled] is on; [tags] keeps each tag written, [lines] each line.
 */
object SdkLogger {
    private const val DEFAULT_TAG = "SPaySDK"

    @JvmField
    val tags = LinkedHashSet<String>()

    /** The lines written so far, as the logger screen shows them ("tag: text"). */
    @JvmField
    val lines = MutableStateFlow<List<String>>(emptyList())

    @JvmStatic
    fun log(message: String? = null, exception: Throwable? = null, level: LogLevel, tag: String? = null) {
        if (!PayUtils.logEnabled) return
        val logTag = tag ?: DEFAULT_TAG
        synchronized(tags) { tags.add(logTag) }
        val text = listOfNotNull(message, exception?.let { Log.getStackTraceString(it) }).joinToString("\n")
        Log.println(level.priority, logTag, text)
        lines.update { it + "$logTag: $text" }
    }

    /** The call with defaults as compiled callers make it: each set [mask] bit leaves that argument to its default. */
    @JvmStatic
    fun log(message: String?, exception: Throwable?, level: LogLevel, tag: String?, mask: Int) {
        log(
            if (mask and 1 != 0) null else message,
            if (mask and 2 != 0) null else exception,
            level,
            if (mask and 8 != 0) null else tag,
        )
    }
}
