package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class FlowCollectCoroutine(
    val flow: StateFlow<Any?>,
    val collector: FlowCollectorState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A StateFlow never completes, so this suspends until cancelled.
        flow.collect(FlowSink(collector))
    }
}
