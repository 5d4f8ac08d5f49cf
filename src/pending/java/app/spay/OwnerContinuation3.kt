/*
 * A continuation frame that stores the latest resume result and re-enters outer.process with
 * itself, so the owner can continue from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation3(
    @JvmField val outer: ContinuationOwner,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    @JvmField var owner: ContinuationOwner? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resume and leaves the low bits of label free for the state
        // number.
        this.label = this.label or Int.MIN_VALUE
        return this.outer.process(null, this)
    }
}
