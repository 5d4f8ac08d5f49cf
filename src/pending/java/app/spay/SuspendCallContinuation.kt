/*
 * The suppression lets this class extend the standard library's internal ContinuationImpl. label
 * records which suspension point to resume at, and the other fields keep the iterator, key and map
 * between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of PageTitleFetcher.fetchPageTitles between resumptions.
internal class SuspendCallContinuation(
    private val repository: PageTitleFetcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    var sourceRepository: PageTitleFetcher? = null

    var iterator: Iterator<*>? = null

    var key: String? = null

    var map: Map<*, *>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption with this continuation rather than a
        // fresh call.
        this.label = this.label or Int.MIN_VALUE
        // Passes null as the first argument, handing this continuation back so the call can
        // continue from its saved state.
        return this.repository.fetchPageTitles(null, this)
    }
}
