/*
 * Collects the state flow into the binding through BnplStateFlowCollectLambda only while the order
 * fragment is at least minState, restarting it each time that state is reached again.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class LifecycleStateFlowCollectLambda(
    private val lifecycleOwner: SpayOrderFragment,
    private val minState: Lifecycle.State,
    private val stateFlow: StateFlow<Any>,
    private val handler: BnplBinding,
) : suspend () -> Unit {

    override suspend fun invoke() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            BnplStateFlowCollectLambda(
                flow = stateFlow,
                handler = handler,
            ).invoke()
        }
    }

}
