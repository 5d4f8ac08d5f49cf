/*
 * Coroutine body that waits until the session is ready, then sends one error report at level 2 if
 * that level is enabled.
 */
package ru.fp.sdk.corext

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

class WriteLogRecordLambda(
    private val owner: SessionManager,
    private val message: String,
    private val category: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowUtils.awaitValue(owner.readyFlow)
        if (!owner.connectionState.value.isEnabled(2)) return
        // The state is read again here rather than reused from the check; the report carries a
        // fresh timestamp and random UUID.
        val level = owner.connectionState.value
        owner.dispatch(
            ErrorReport(
                SessionManager.sessionId,
                2,
                level,
                category,
                message,
                System.currentTimeMillis(),
                UUID.randomUUID().toString()
            ),
            persist = false
        )
    }

}
