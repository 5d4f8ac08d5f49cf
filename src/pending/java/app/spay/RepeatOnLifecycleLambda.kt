/*
 * Starts a FlowCollectJob for the flow, view model and context each time the card selection
 * fragment reaches minState. The job is cancelled when the lifecycle drops below that state, and
 * the call suspends until the lifecycle is destroyed.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleLambda(
    private val owner: CardSelectionFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val viewModel: SelectionViewModel,
    private val context: Context,
) {
    suspend fun invoke() {
        val flowCollectJob = FlowCollectJob(flow, viewModel, context)
        owner.repeatOnLifecycle(minState, flowCollectJob)
    }
}
