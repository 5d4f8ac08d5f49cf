/*
 * Runs FlowCollectingLambda5 over the flow only while the order fragment is at least minState,
 * restarting it each time that state is reached again.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleFlowCollectLambda(
    private val lifecycleOwner: BnplOrderFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any>,
    private val handler: BnplOrderFragment,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // This suspends until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) {
            FlowCollectingLambda5(
                flow = flow,
                handler = handler,
            ).invoke()
        }
    }

}
