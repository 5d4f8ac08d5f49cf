/*
 * Sends an error report through the session manager after waiting for readiness, and only when the
 * current connection state has isEnabled(1). When dedupe is set, a key is built from the tag, the
 * message and a hash of the error's class, message and stack trace. That key is checked against
 * the busy set and added to it before the report is built and dispatched with trustedFlag false.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal class ErrorReportJob(
    private val state: SessionManager,
    private val dedupe: Boolean,
    private val tag: String,
    private val message: String,
    private val error: Throwable?,
) {
    suspend fun run() {
        CoreUtils.awaitReady(state.readyState)
        val listeners = state.busy
        val currentConnection = state.connectionState.value
        if (!currentConnection.isEnabled(1)) return

        if (dedupe) {
            val keyPart2 = error?.let { e ->
                val className = e.javaClass.name
                val errorMessage = e.message ?: ""
                val stackTrace = e.stackTrace.toList()
                val formattedStackTrace = stackTrace.joinToString(decode(byteArrayOf(124, -78, 47, -51), listOf(3)), transform = StackTraceFormatter::invoke)
                (className + decode(byteArrayOf(124, 86, 3), listOf(2)) + errorMessage + decode(byteArrayOf(124, 100, 80, -92), listOf(3)) + formattedStackTrace).hashCode().toString()
            } ?: decode(byteArrayOf(45, -96, 46), listOf(2))
            val keyPart1 = this.tag + decode(byteArrayOf(124, -2, -107, 124, -80, -56, 124, 0, -96, -10), listOf(2, 2, 3)) + message
            val key = keyPart1 + decode(byteArrayOf(124, 16, 38, -38, 85, 124, -36, -7, 124, -103, 108), listOf(4, 2, 2)) + keyPart2
            // A key already in the busy set means this report was recorded before, so it is
            // skipped.
            if (listeners.contains(key)) return
            listeners.add(key)
        }

        val report = ErrorReport(
            sessionId = SessionManager.sessionId,
            errorLevel = 1,
            connectionState = state.connectionState.value,
            message = message,
            stackTrace = error?.let { e ->
                tag + '\n' + e.stackTraceToString()
            } ?: tag,
            elapsedMillis = System.currentTimeMillis(),
            requestId = UUID.randomUUID().toString()
        )

        state.dispatch(value = report, trustedFlag = false)
    }

    // Each step decodes one byte, then jumps ahead by the next skip count.
    private fun decode(bytes: ByteArray, skips: List<Int>): String {
        val out = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        // CoreUtils.decodeByte returns the next index; once the skips run out, only that return
        // value advances the loop.
        while (index < bytes.size) {
            index = CoreUtils.decodeByte(bytes[index], out, index)
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}
