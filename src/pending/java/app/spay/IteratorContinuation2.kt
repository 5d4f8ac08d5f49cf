/*
 * Keeps the state of a suspended AnyPassesChecker.invoke call, so it can resume partway through
 * its loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import spay.sdk.RedirectActivity

/**
 * Suspension state of [AnyPassesChecker.invoke].
 */
internal class IteratorContinuation2(
    private val owner: AnyPassesChecker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * iterator, current and activity keep the loop position, the CardDesign being checked and the
     * activity across a suspension.
     */
    var iterator: Iterator<*>? = null
    var current: CardDesign? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var activity: RedirectActivity? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, and invoke is re-entered with null for its first two
        // arguments and this object.
        label = label or Int.MIN_VALUE
        return owner.invoke(null, null, this)
    }
}
