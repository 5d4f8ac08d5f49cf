/*
 * Runs PlanFlowCollectJob on the flow only while the plan fragment is at least minState;
 * collection is cancelled below that state and started again once it is reached.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollectorB(
    private val lifecycleOwner: BnplPlanFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val collector: BnplPlanFragment,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            PlanFlowCollectJob(flow, null, collector).invoke(this)
        }
    }
}
