/*
 * Passes an ItemStateHolder, built from the flow and the AuthFragment collector, to
 * repeatOnLifecycle. It starts whenever the owner reaches minState and is cancelled when the
 * lifecycle drops below that state.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector2(
    private val owner: AuthFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val collector: AuthFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(minState, ItemStateHolder(flow, collector))
    }
}
