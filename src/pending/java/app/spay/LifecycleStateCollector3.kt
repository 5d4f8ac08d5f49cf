/*
 * Runs FlowCollectorJob on the state flow only while the auth fragment is at least minState; each
 * restart collects again and first receives the state flow's current value.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class LifecycleStateCollector3(
    private val lifecycleOwner: AuthFragment,
    private val minState: Lifecycle.State,
    private val flow: StateFlow<Any?>,
    private val collector: AuthFragment,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            FlowCollectorJob(flow, null, collector).invoke(this)
        }
    }
}
