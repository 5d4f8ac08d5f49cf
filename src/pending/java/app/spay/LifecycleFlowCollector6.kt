package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/** Collects [flow] into [collector] each time [owner] reaches at least [minState]. */
class LifecycleFlowCollector6(
    private val owner: OtpFragment,
    private val minState: Lifecycle.State,
    private val flow: StateFlow<Any?>,
    private val collector: StateCollector,
) {

    /**
     * Suspends until owner is destroyed; collection is cancelled below minState and restarted when
     * minState is reached again.
     */
    suspend fun invoke() {
        owner.repeatOnLifecycle(minState) {
            flow.collect(collector)
        }
    }
}
