/*
 * Feeds the state flow into a NoCardFlowCollector for the fragment; collection suspends until
 * cancelled.
 */
package app.spay

import kotlinx.coroutines.flow.StateFlow

internal class FlowCollectLambda2(
    private val flow: StateFlow<Any?>,
    private val collector: NoCardFragment,
) {
    suspend fun invoke() {
        flow.collect(NoCardFlowCollector(collector))
    }
}
