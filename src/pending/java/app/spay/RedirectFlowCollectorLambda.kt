/*
 * Collects a state flow into a RedirectStateCollector for the redirect activity; because it is a
 * StateFlow, this suspends until cancelled.
 */
package app.spay

import kotlinx.coroutines.flow.StateFlow
import spay.sdk.RedirectActivity

internal class RedirectFlowCollectorLambda(
    private val stateFlow: StateFlow<*>,
    private val activity: RedirectActivity
) {
    suspend operator fun invoke() = stateFlow.collect(RedirectStateCollector(activity))
}
