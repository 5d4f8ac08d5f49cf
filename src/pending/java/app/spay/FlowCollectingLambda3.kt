/*
 * Collects the state flow into a SpayInputFragment built from the fragment, suspending
 * indefinitely.
 */
package app.spay

import kotlinx.coroutines.flow.StateFlow

internal class FlowCollectingLambda3(private val flow: StateFlow<*>, private val listenerFactory: BaseBankFragment) {
    suspend operator fun invoke() = flow.collect(SpayInputFragment(listenerFactory))
}
