/*
 * Feeds every payment plan state into PaymentPlanStateCollector bound to the listener.
 */
package app.spay

import kotlinx.coroutines.flow.StateFlow

internal class BnplStateCollector(
    private val stateFlow: StateFlow<PaymentPlanState>,
    private val listener: BindingErrorFragment,
) {
    /**
     * Suspends until cancelled, since collecting a StateFlow never completes.
     */
    suspend operator fun invoke() {
        stateFlow.collect(PaymentPlanStateCollector(listener))
    }
}
