/*
 * Ties card collection to the owner's lifecycle: repeatOnLifecycle suspends until the owner is
 * destroyed, starts a fresh CardFlowCollector each time minState is reached, and cancels it when
 * the lifecycle drops below that state.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/** Runs [CardFlowCollector] for [flow] each time [owner] reaches [minState]. */
internal suspend fun RepeatOnLifecycleLambda3(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: StateFlow<*>,
    viewModel: ScreenViewModel,
    context: Context
) {
    owner.repeatOnLifecycle(minState) {
        CardFlowCollector(flow, viewModel, context).collectCards()
    }
}
