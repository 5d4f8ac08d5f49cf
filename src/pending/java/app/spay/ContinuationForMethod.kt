/*
 * Continuation that, when resumed, stores the Result, sets label's sign bit (1 becomes
 * Int.MIN_VALUE + 1) and re-enters requestAuth with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationForMethod(
    private val target: AuthApi,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var savedTarget: AuthApi? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label.or(Int.MIN_VALUE)
        return target.requestAuth(null, this)
    }
}
