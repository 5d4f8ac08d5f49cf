package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects [flow] into [collector] every time this owner's lifecycle reaches at least [minState].
 */
suspend fun ResultHolder.collect(
    minState: Lifecycle.State,
    flow: StateFlow<*>,
    collector: ResultHolder,
) {
    // repeatOnLifecycle cancels the collection when the lifecycle drops below minState and
    // restarts it on return.
    repeatOnLifecycle(minState) {
        collector.collect(flow)
    }
}
