/*
 * Each time the fragment's lifecycle reaches the given state, runs FlowObserverCollector over the
 * state flow for the observer fragment, cancelling it when the lifecycle falls below.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class StateFlowCollector2(
    val fragment: BnplOrderFragment,
    val state: Lifecycle.State,
    val flow: StateFlow<*>,
    val observer: BnplOrderFragment
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(state, FlowObserverCollector(flow, null, observer))
    }
}
