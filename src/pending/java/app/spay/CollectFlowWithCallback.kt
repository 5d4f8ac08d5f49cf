/*
 * Collects every value of the flow, reporting each to the callback through a
 * FlowProgressCollector.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

suspend fun collectFlowWithCallback(
  flow: Flow<Any>,
  callback: HelpersFragment,
) {
  flow.collect(FlowProgressCollector(callback))
}
