/*
 * Collects the flow into the binding through a FlowCollectBlock, but only while the fragment's
 * lifecycle is at least minState.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector8(
    private val lifecycleOwner: NoMatchingCardsFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val stateHolder: NoMatchingCardsBinding,
    private val viewLifecycleOwner: NoMatchingCardsFragment
) {
  suspend fun collectOnLifecycle() {
    // repeatOnLifecycle starts a fresh collection each time minState is reached, cancels it when
    // the lifecycle drops below, and returns only once destroyed.
    lifecycleOwner.repeatOnLifecycle(
        minState,
        FlowCollectBlock(
            flow = flow,
            binding = stateHolder,
            loadStateExtractor = viewLifecycleOwner
        )
    )
  }
}
