/*
 * Runs the Config2 block built from flow and collector each time target reaches state, cancelling
 * it when the lifecycle falls below state.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectOnLifecycle(
    target: LifecycleOwner2, state: Lifecycle.State, flow: Flow<Any>, collector: LifecycleOwner2,
) {
    target.repeatOnLifecycle(state, Config2(flow, null, collector))
}
