/*
 * Runs collectIntoPhoneFragment each time the owner reaches the minimum state, cancelling when it
 * drops below; run suspends until destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleStateCollector(
    val owner: PhoneNumberFragment,
    val minLifecycleState: Lifecycle.State,
    val upstreamFlow: Flow<*>,
    val collectorTarget: PhoneNumberFragment
) {
    suspend fun run() {
        owner.repeatOnLifecycle(minLifecycleState) {
            collectIntoPhoneFragment(upstreamFlow, collectorTarget)
        }
    }
}
