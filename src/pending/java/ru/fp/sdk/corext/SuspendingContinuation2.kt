@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.fp.sdk.corext

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingContinuation2(
    private val owner: ProviderImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var labelFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw result value for the state machine in load
        this.result = result.value
        // Every resume sets the top bit of labelFlags, then re-enters load with this same
        // continuation.
        labelFlags = labelFlags or Int.MIN_VALUE
        return owner.load(this)
    }
}
