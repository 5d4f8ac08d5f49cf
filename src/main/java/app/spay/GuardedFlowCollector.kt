/*
 * Passes values on to the wrapped collector only when their Outcome state is Loading and drops the
 * rest.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class GuardedFlowCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for null or for any value that is not an Outcome.
        if ((value as Outcome).state is Loading) {
            collector.emit(value)
        }
    }
}
