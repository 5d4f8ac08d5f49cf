/*
 * Collects the StateFlow into the observer. A StateFlow never completes, so this runs until the
 * calling scope is cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class FlowCollectorJob(
    private val flow: StateFlow<Any?>,
    private val observer: StateObserver,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(StateObserverCollector(observer))
    }
}
