/*
 * Runs a Controller built from the flow, collector and context each time the owner's lifecycle
 * reaches minState, and cancels it when the lifecycle drops below. run suspends until the
 * lifecycle is destroyed.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class StateFlowCollector(
    private val owner: UserProfileFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val collector: StateSink,
    private val context: Context
) {
    suspend fun run() {
        owner.repeatOnLifecycle(minState, Controller(flow, collector, context))
    }
}
