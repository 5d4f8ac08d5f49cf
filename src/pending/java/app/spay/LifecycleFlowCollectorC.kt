/*
 * Runs FlowCollectorD on the flow only while the plan fragment is at least minState;
 * repeatOnLifecycle cancels collection below that state and restarts it on return.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollectorC(
    private val lifecycleOwner: BnplPlanFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val collector: BnplPlanFragment,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            FlowCollectorD(flow, null, collector).invoke(this)
        }
    }
}
