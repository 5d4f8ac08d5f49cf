/*
 * Runs the card-flow collector only while the fragment's lifecycle is at least the given state.
 * repeatOnLifecycle starts a fresh CardsFlowCollectorLambda each time that state is reached and
 * cancels it when the lifecycle falls below it.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class ResendButtonObserver(
    private val lifecycleOwner: OtpFragment,
    private val minState: Lifecycle.State,
    private val stateFlow: StateFlow<Any?>,
    private val viewModel: ScreenViewModel,
    private val owner: OtpFragment,
    private val context: Context
) {
    /**
     * Suspends until the lifecycle is destroyed.
     */
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            CardsFlowCollectorLambda(
                stateFlow,
                viewModel,
                owner,
                context
            )()
        }
    }
}
