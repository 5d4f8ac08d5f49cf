/*
 * Collects the upstream flow with an ObserverCollector that wraps the given FlowObserver,
 * suspending until collection ends.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

class CollectFlowLambda2(
    private val upstream: Flow<Any?>,
    private val collector: FlowObserver,
) {
    suspend fun invoke() {
        upstream.collect(ObserverCollector(collector))
    }
}
