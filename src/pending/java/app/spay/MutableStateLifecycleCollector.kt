/*
 * Runs collectStateInto each time the owner reaches the minimum state, cancelling when it drops
 * below; run suspends until destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateLifecycleCollector(
    val owner: PhoneNumberFragment,
    val minLifecycleState: Lifecycle.State,
    val stateSource: MutableStateFlow<Any?>,
    val handler: PhoneNumberFragment
) {
    suspend fun run() {
        owner.repeatOnLifecycle(minLifecycleState) {
            collectStateInto(stateSource, handler)
        }
    }
}
