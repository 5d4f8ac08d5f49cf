/*
 * Keeps the state of a suspended ContinuationOwner.resolve call and re-enters resolve with itself
 * when the call is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [ContinuationOwner.resolve].
 */
internal class ContinuationWrapper2(
    private val owner: ContinuationOwner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var source: ContinuationOwner? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label tells resolve that it is being resumed, so it reuses this
        // object.
        label = label or Int.MIN_VALUE
        return owner.resolve(null, this)
    }
}
