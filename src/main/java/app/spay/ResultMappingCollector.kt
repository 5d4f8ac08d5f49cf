/*
 * Passes each Outcome downstream as just its state, one emit per value.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class ResultMappingCollector(
    private val downstream: FlowCollector<AuthResultBase>
) : FlowCollector<Outcome> {
    override suspend fun emit(value: Outcome) {
        downstream.emit(value.state)
    }
}
