/*
 * Like the collector variant but for ClientConfig owners: it collects again each time minState is
 * reached and stops below it.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

public suspend fun <T> LifecycleFlowLauncher(
    owner: ClientConfig,
    minState: Lifecycle.State,
    flow: Flow<T>,
    collectorScope: ClientConfig
) {
    owner.repeatOnLifecycle(minState) {
        collectorScope.collectFlow(flow)
    }
}
