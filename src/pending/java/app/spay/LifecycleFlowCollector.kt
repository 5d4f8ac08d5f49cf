/*
 * Collects the flow through collectorScope each time owner reaches minState. Collection is
 * cancelled below that state and restarts on return.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

public suspend fun <T> LifecycleFlowCollector(
    owner: LifecycleOwner2,
    minState: Lifecycle.State,
    flow: Flow<T>,
    collectorScope: LifecycleOwner2
) {
    owner.repeatOnLifecycle(minState) {
        collectorScope.collectFlow(flow)
    }
}
