package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/** Runs [ScreenStateCollector] for [flow] each time [owner] reaches [minState]. */
internal suspend fun RepeatOnLifecycleLambda3(
    owner: ScreenLifecycleOwner,
    minState: Lifecycle.State,
    flow: StateFlow<*>,
    viewModel: ScreenViewModel,
    context: Context
) {
    owner.repeatOnLifecycle(minState) {
        ScreenStateCollector(flow, viewModel, context)
    }
}
