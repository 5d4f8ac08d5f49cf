/*
 * Forwards each Outcome's state to a Loading collector, and a state that is not Loading throws
 * ClassCastException.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class ToolFlowCollector(
    private val downstream: FlowCollector<Loading>
) : FlowCollector<Outcome> {
    override suspend fun emit(value: Outcome) {
        downstream.emit(
            value.state as Loading
        )
    }
}
