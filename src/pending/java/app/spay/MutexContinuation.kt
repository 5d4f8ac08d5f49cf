/*
 * Keeps the state of a suspended SharedState.readLocked call and re-enters readLocked with itself
 * on resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/**
 * Suspension state of [SharedState.readLocked].
 */
internal class MutexContinuation(
    private val owner: SharedState,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    /**
     * Keeps the Mutex that readLocked works with across the suspension.
     */
    var mutex: Mutex? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells readLocked that it is resuming and should reuse this object.
        label = label or Int.MIN_VALUE
        return owner.readLocked(this)
    }
}
