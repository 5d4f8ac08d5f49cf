/*
 * Coroutine block that calls repeatOnLifecycle on the owner, so FlowCollectingLambda4 runs with
 * the flow, fragment and context each time the given state is reached, and is cancelled below it.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LaunchFlowCollection(
    val owner: LoadingFragment,
    val state: Lifecycle.State,
    val flow: Flow<*>,
    val fragment: LoadingFragment,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the owner's lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state, FlowCollectingLambda4(flow, fragment, context))
    }
}
