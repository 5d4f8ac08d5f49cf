/*
 * Runs collectIntoFragment each time the owner reaches the minimum state, cancelling when it drops
 * below; run suspends until destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector3(
    val lifecycleOwner: LoggerFragment,
    val minLifecycleState: Lifecycle.State,
    val upstreamFlow: Flow<*>,
    val collectorTarget: LoggerFragment
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minLifecycleState) {
            collectIntoFragment(upstreamFlow, collectorTarget)
        }
    }
}
