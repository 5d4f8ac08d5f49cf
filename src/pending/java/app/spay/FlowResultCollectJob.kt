/*
 * Collects the flow and passes each emitted value to the result observer through a
 * ResultObserverCollector until the flow ends.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowResultCollectJob(
    private val flow: Flow<Any?>,
    private val observer: ResultObserver,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ResultObserverCollector(observer))
    }
}
