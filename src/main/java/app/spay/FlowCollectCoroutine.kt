package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

class FlowCollectCoroutine(
    val flow: StateFlow<Any?>,
    val collector: BnplPlanBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A StateFlow never completes, so this suspends until cancelled.
        // The sum is null until the plan and the cards are loaded: nothing is shown until then.
        @Suppress("UNCHECKED_CAST")
        flow.filterNotNull().collect(BnplSumCollector(collector) as kotlinx.coroutines.flow.FlowCollector<Any>)
    }
}
