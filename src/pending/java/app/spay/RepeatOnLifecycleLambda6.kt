/*
 * Runs NpiPaymentSingleton over the flow and handler each time the fragment reaches the given
 * lifecycle state. The run is cancelled when the fragment drops below that state, and the call
 * suspends until the lifecycle is destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class RepeatOnLifecycleLambda6(private val owner: CvcFragment, private val lifecycleState: Lifecycle.State, private val flow: StateFlow<*>, private val handler: CvcFragment) {
    suspend operator fun invoke() = owner.repeatOnLifecycle(lifecycleState) {
        NpiPaymentSingleton(flow, handler).invoke()
    }
}
