/*
 * Collects every value of the flow, passing each to the handler through a FlowResultCollector.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

suspend fun collectFlowOnce(
  flow: Flow<Any>,
  handler: ResultHandler,
) {
  flow.collect(FlowResultCollector(handler))
}
