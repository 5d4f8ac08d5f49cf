/*
 * Suspend function that ignores its scope argument and runs FlowCollectCoroutine on the state flow
 * each time the owner reaches minState, cancelling it whenever the lifecycle drops below that
 * state.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class CollectStateOnLifecycle(
    private val lifecycleOwner: BnplPlanFragment,
    private val minState: Lifecycle.State,
    private val stateFlow: StateFlow<Any?>,
    private val collector: BnplPlanBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState, FlowCollectCoroutine(stateFlow, collector))
    }
}
