/*
 * Ties a state flow's collection to the activity's lifecycle. While the activity is at least
 * minState, RedirectFlowCollectorLambda collects and reports to the redirect activity; the
 * collection is cancelled below that state and begins afresh on return.
 */
package app.spay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.RedirectActivity

internal class RedirectActivityLifecycleLambda(
    private val activity: AppCompatActivity,
    private val minState: Lifecycle.State,
    private val stateFlow: StateFlow<Any>,
    private val redirectActivity: RedirectActivity,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The activity here only supplies the lifecycle, while redirectActivity receives the
        // values.
        activity.repeatOnLifecycle(minState) {
            RedirectFlowCollectorLambda(
                stateFlow = stateFlow,
                activity = redirectActivity,
            ).invoke()
        }
    }

}
