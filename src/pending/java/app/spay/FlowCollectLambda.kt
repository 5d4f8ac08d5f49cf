/*
 * Suspends while collecting the flow, passing each value to a TdsBindingStateCollector for the
 * fragment.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

class FlowCollectLambda(private val flow: Flow<Any?>, private val collector: TdsBindingFragment) {

    suspend fun run() {
        flow.collect(TdsBindingStateCollector(collector))
    }
}
