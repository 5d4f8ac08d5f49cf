/*
 * Runs CollectStateFlowCoroutine with the collector each time the lifecycle reaches minState.
 * repeatOnLifecycle cancels the collection when the state drops below minState and starts it again
 * when it returns. The call suspends until the lifecycle is destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class RepeatOnLifecycleCollector(
    private val lifecycle: LifecycleHost,
    private val minState: Lifecycle.State,
    private val stateFlow: StateFlow<*>,
    private val collector: LifecycleHost
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(minState) {
            CollectStateFlowCoroutine(stateFlow, null, collector).invoke(this)
        }
    }
}
