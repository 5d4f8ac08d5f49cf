/*
 * Collects a flow of fraud review events while the fragment is at least in the given lifecycle
 * state, restarting each time it returns there, and opens the PDF URL for OpenPdf events.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class FlowLifecycleCollector(
    private val owner: FraudReviewFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val handler: FraudReviewFragment
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(minState) {
            flow.collect {
                when (it) {
                    is FraudReviewEvent.OpenPdf -> handler.openPdf(it.url)
                }
            }
        }
    }
}
