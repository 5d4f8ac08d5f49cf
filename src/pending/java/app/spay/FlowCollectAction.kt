package app.spay

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, handing each value to a StatusViewCollector.
 */
internal class FlowCollectAction(
    private val flow: Flow<Any?>,
    private val collectorState: FlowCollectorState,
    private val statusCollector: StatusCollector,
) {
    suspend fun run() {
        flow.collect(StatusViewCollector(collectorState, statusCollector))
    }
}
