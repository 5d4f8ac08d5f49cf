/*
 * Collects the flow into the target each time the owner reaches minState; repeatOnLifecycle
 * cancels that collection below it and resumes on return.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleCollectAction(
    private val owner: LifecycleOwnerHolder,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val target: LifecycleOwnerHolder,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(minState, FlowCollectorLambda2(flow, target))
    }
}
