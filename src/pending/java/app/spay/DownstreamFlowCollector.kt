/*
 * Filters a flow of arbitrary values, passing only CheckTdsBinding instances downstream and
 * dropping everything else, nulls included.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class DownstreamFlowCollector(
    private val downstream: FlowCollector<in CheckTdsBinding>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CheckTdsBinding) {
            downstream.emit(value)
        }
    }
}
