/*
 * Coroutine block that calls repeatOnLifecycle on the owner, so StateFlowCollectLambda2 restarts
 * each time the given state is reached and is cancelled when the lifecycle drops below it.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class CollectStateFlowLambda(
    val owner: LoadingFragment,
    val state: Lifecycle.State,
    val flow: StateFlow<*>,
    val fragment: LoadingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state, StateFlowCollectLambda2(flow, fragment))
    }
}
