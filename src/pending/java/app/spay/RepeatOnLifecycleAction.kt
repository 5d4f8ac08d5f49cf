/*
 * Collects a StateFlow into a FlowSink only while the fragment is at least at minState, and starts
 * collecting afresh each time it returns to that state.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class RepeatOnLifecycleAction(
    private val lifecycleOwner: FraudDenyBlockFragment,
    private val minState: Lifecycle.State,
    private val flow: StateFlow<*>,
    private val collector: FlowSink
) {

    suspend operator fun invoke() {
        // repeatOnLifecycle cancels the block when the lifecycle falls below minState and suspends
        // until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) {
            FlowToSinkCoroutine(flow, collector).invoke()
        }
    }
}
