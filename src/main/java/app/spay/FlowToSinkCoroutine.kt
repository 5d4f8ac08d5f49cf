/*
 * Pipes every value of a StateFlow into the sink through a TextBindingCollector; because a
 * StateFlow never completes, run suspends until cancelled.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FlowToSinkCoroutine(
    private val stateFlow: StateFlow<*>,
    private val sink: TextBinding,
)
{
    suspend fun run()
    {
        val collector = TextBindingCollector(sink)
        stateFlow.collect(collector as FlowCollector<Any?>)
    }
}
