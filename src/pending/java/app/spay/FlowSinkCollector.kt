/*
 * Collects the StateFlow through a SinkEmitter over the sink, suspending until its coroutine is
 * cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class FlowSinkCollector(
    val flow: StateFlow<Any?>,
    val sink: FlowSinkState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(SinkEmitter(sink))
    }
}
