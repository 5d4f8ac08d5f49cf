package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Buffers messages until a flush condition is met, then emits them as a batch. */
class MessageBuffer(
    val settings: ScopeImpl,
    val store: StateHolder,
    val source: CurrentValueLambda,
    val client: SessionStore2,
) {
    private val currentItem = MutableStateFlow<Any?>(null)
    private val pending = MutableStateFlow<List<Named>>(emptyList())
    private val flushRequested = MutableStateFlow(false)
    private val outbox = MutableStateFlow<List<Named>>(emptyList())
    private val flushLock = Mutex()

    val outboxView: MutableStateFlow<List<Named>> = outbox

    /** Moves all pending items to the outbox as one batch. */
    suspend fun flush() {
        // The lock serialises flushes so that two callers cannot emit at once.
        flushLock.withLock {
            // Taking and clearing in one atomic step means an item added concurrently is neither
            // lost nor sent twice.
            val batch = pending.getAndUpdate { emptyList() }
            if (batch.isNotEmpty()) {
                outbox.tryEmit(batch)
            }
        }
    }

    /** Buffers [item]; flushes when forced, on the first [FlushTrigger], or once 10 items are pending. */
    suspend fun add(item: Named, flushImmediately: Boolean) {
        val updated = pending.updateAndGet { it + item }
        var flushNow = flushImmediately
        // Only the first FlushTrigger forces a flush. Later ones wait for the count or
        // flushImmediately.
        if (!flushRequested.value && item is FlushTrigger) {
            flushNow = true
            flushRequested.value = true
        }
        // For example, the tenth pending item reaches size 10 and flushes.
        if (!flushNow && updated.size < 10) {
            return
        }
        flush()
    }
}
