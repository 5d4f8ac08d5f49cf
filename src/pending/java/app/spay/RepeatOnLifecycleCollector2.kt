/*
 * Each time the owner reaches the given state, collects the flow into a FlowCollectLambda5
 * wrapping the collector. Collection is cancelled when the owner falls below that state, and run
 * suspends until the owner is destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCollector2(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val collector: Any
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            flow.collect(
                FlowCollectLambda5(collector)
            )
        }
    }
}
