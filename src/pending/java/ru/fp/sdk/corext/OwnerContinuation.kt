/*
 * Resumes SingleFetcher.fetchFirst after suspension, keeping the resumed value and a state flag
 * between calls.
 */
package ru.fp.sdk.corext

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation(
    private val owner: SingleFetcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(data: Any?): Any? {
        result = data
        // Sets the high bit of state before re-entering fetchFirst with this continuation.
        state = state or (kotlin.Int.MIN_VALUE)
        return owner.fetchFirst(null, this)
    }
}
