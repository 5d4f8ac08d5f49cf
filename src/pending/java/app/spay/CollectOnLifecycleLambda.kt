/*
 * Collects a state flow into a payment-success binding only while the host is at least minState.
 * repeatOnLifecycle cancels collection below that state, restarts it on return, and suspends the
 * caller throughout.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class CollectOnLifecycleLambda(
    private val lifecycleOwner: ScreenHost,
    private val minState: Lifecycle.State,
    private val stateFlow: StateFlow<*>,
    private val collector: PaymentSuccessBinding
) {
    suspend fun invokeSuspend() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            FlowCollectorLambda3(stateFlow, null, collector).invokeSuspend()
        }
    }
}
