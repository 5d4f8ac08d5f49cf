/*
 * A continuation frame that saves the Result it resumes with, sets the top bit of its counter, and
 * then calls AuthApi.q again with null and itself.
 */
package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class QContinuation(
    private val owner: AuthApi,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var cause: Any? = null
    var result: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.cause = obj
        this.result = this.result or Int.MIN_VALUE
        return owner.q(null, this)
    }
}
