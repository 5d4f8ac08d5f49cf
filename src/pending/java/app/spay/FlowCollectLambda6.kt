/*
 * Collects the upstream flow into a BnplButtonCollector that wraps the downstream holder, and
 * suspends until the flow completes.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

class FlowCollectLambda6(
    private val upstream: Flow<Any?>,
    private val downstream: Holder,
) {
    suspend fun run() {
        upstream.collect(BnplButtonCollector(downstream))
    }
}
