/*
 * Runs FlowCollectorHandlerJob on the flow only while the agreement fragment is at least minState;
 * repeatOnLifecycle cancels collection below that state and restarts it on return.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector7(
    private val lifecycleOwner: BnplAgreementFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val collector: BnplAgreementFragment,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            FlowCollectorHandlerJob(flow, null, collector).invoke(this)
        }
    }
}
