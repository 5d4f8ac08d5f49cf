/*
 * Loads the URL of each bank redirect state into the fragment while it is at least in the given
 * lifecycle state; as a StateFlow, the current state is delivered again whenever collection
 * restarts, so the same URL can load again.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class StateFlowLifecycleCollector(
    private val owner: BankRedirectFragment,
    private val minState: Lifecycle.State,
    private val stateFlow: StateFlow<*>,
    private val handler: BankRedirectFragment
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(minState) {
            stateFlow.collect {
                when (it) {
                    is BankRedirectState.OpenBankUrl -> handler.loadUrl(it.url)
                    is BankRedirectState.OpenFallbackUrl -> handler.loadUrl(it.url)
                    is BankRedirectState.ReloadUrl -> handler.loadUrl(it.url)
                }
            }
        }
    }
}
