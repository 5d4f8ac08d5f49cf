/*
 * Collects the StateFlow into an ObserverAdapter around the observer; a StateFlow never completes,
 * so this runs until cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class FlowObserverCollector(
    val flow: StateFlow<Any?>,
    val observer: FlowObserver
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ObserverAdapter(observer))
    }
}
