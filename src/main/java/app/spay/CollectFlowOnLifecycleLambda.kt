package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** While [owner] is at least [minActiveState], hands each of [flow]'s bank answers to [fragment]'s redirect. */
internal class CollectFlowOnLifecycleLambda(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Any>,
    private val fragment: FakeBankFragment,
) {
    suspend fun invokeSuspend() {
        owner.repeatOnLifecycle(minActiveState) { FlowCollectJob2(flow, fragment).collect() }
    }
}
