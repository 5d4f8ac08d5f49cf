/*
 * Runs a block through repeatOnLifecycle on the owner fragment, so it starts each time the
 * lifecycle reaches minState and is cancelled when it drops below. The block builds a
 * CollectFlowLambda6 from the flow and collector.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ScreenStateCollector2(
    private val owner: DivaricationFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val collector: DivaricationFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends the caller until the lifecycle is destroyed.
        owner.repeatOnLifecycle(
            minState,
            { CollectFlowLambda6(flow, collector) },
        )
    }
}
