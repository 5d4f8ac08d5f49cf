/*
 * Collects the upstream flow with a ViewStateCollector that wraps the given ViewStateHolder,
 * suspending until collection ends.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

class CollectNdFlowLambda(
    private val upstream: Flow<Any?>,
    private val collector: ViewStateHolder,
) {
    suspend fun invoke() {
        upstream.collect(ViewStateCollector(collector))
    }
}
