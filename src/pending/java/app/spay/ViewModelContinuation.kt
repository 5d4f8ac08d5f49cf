/*
 * Keeps the state of a suspended CommonViewModel.load call and re-enters load with itself on
 * resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [CommonViewModel.load].
 */
internal class ViewModelContinuation(
    private val owner: CommonViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * source and viewModel keep view model references that load needs after it resumes.
     */
    var source: CommonViewModel? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var viewModel: CommonViewModel? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells load that it is resuming and should reuse this object.
        label = label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
