/*
 * Collects the flow and hands each value to a ProcessingTitleCollector for the fragment,
 * suspending until the flow ends or is cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectingLambda2(
    private val flow: Flow<*>,
    private val sink: ProcessingPaymentFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(ProcessingTitleCollector(sink))
    }
}
