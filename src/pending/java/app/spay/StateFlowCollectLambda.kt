/*
 * Suspends while collecting the flow, passing each value to a ClickableStateCollector for the
 * binding.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

class StateFlowCollectLambda(
    private val flow: Flow<Any?>,
    private val collector: BnplBinding
) {

    suspend fun run() {
        flow.collect(ClickableStateCollector(collector))
    }
}
