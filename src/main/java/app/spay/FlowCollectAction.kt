/*
 * Collects the flow into a StatusViewCollector built from the binding and fragment, casting its
 * elements to CardItem unchecked.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FlowCollectAction(
    private val flow: Flow<Any?>,
    private val collectorState: BnplPlanBinding,
    private val statusCollector: BnplPlanFragment,
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<CardItem>).collect(StatusViewCollector(collectorState, statusCollector))
    }
}
