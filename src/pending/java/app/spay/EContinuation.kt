/*
 * A continuation frame that stores the Result it resumes with, sets the top bit of its counter
 * while keeping the lower bits, and then calls AuthApi.e again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EContinuation(
    private val owner: AuthApi,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    /**
     * Holds the Result passed to invokeSuspend.
     */
    var cause: Any? = null
    var domain: AuthApi? = null
    var result: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.cause = obj
        this.result = this.result or Int.MIN_VALUE
        return owner.e(this)
    }
}
