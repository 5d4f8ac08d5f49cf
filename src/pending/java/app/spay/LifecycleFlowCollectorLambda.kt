package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleFlowCollectorLambda(
    private val repeatingOwner: BnplPlanFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val collectorHolder: BnplPlanBinding
) {
    /**
     * Collection starts each time the owner reaches minState and is cancelled when it drops below
     * it.
     */
    suspend operator fun invoke() = repeatingOwner.repeatOnLifecycle(minState) {
        FlowCollectingRunner(flow, null, collectorHolder).invoke()
    }
}
