/*
 * Serves as a suspend block on a coroutine scope. It restarts collection of a flow each time the
 * fragment's lifecycle reaches the given state, and cancels that collection when the lifecycle
 * falls below it.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LifecycleFlowCollectorLambda(
    private val repeatingOwner: BnplPlanFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val collectorHolder: BnplPlanBinding
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused here, because repeatOnLifecycle supplies its own scope and
     * suspends until the lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) = repeatingOwner.repeatOnLifecycle(minState) {
        FlowCollectingRunner(flow, collectorHolder).run()
    }
}
