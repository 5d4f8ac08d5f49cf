/*
 * Collects the flow and passes each emitted value to the event observer through an
 * EventObserverCollector until the flow ends.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectorHandlerJob(
    private val flow: Flow<Any?>,
    private val observer: EventObserver,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(EventObserverCollector(observer))
    }
}
