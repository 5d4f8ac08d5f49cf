/*
 * Collects a flow into a ClientDataCollector wrapped around the order fragment, suspending until
 * collection ends.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class CollectFlowLambda4(
    private val flow: Flow<Any?>,
    private val collector: SpayOrderFragment,
) {
    suspend fun run() {
        flow.collect(ClientDataCollector(collector))
    }
}
