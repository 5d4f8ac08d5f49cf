/*
 * Suspends while the flow is collected, handing each value to a PageStateCollector around the hint
 * fragment.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FlowCollectSuspend(
    private val flow: Flow<Any?>,
    private val hintFragment: FraudReviewHintFragment,
) {
    suspend fun run() {
        flow.collect(PageStateCollector(hintFragment))
    }
}
