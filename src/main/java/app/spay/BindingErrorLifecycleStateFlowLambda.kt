/*
 * Collects the state flow through BindingErrorStateFlowCollectLambda only while the fragment is at
 * least minState.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class BindingErrorLifecycleStateFlowLambda(
    private val lifecycleOwner: BindingErrorFragment,
    private val minState: Lifecycle.State,
    private val stateFlow: StateFlow<Any?>,
    private val handler: BindingErrorFragment,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The block is cancelled when the lifecycle drops below minState and restarted from
        // scratch when it returns, and the call suspends until destruction.
        lifecycleOwner.repeatOnLifecycle(minState) {
            BindingErrorStateFlowCollectLambda(
                stateFlow = stateFlow,
                handler = handler,
            ).invoke()
        }
    }

}
