/*
 * Feeds a StateFlow into a PayStrategyCollector for the fragment, and run suspends until it is
 * cancelled.
 */
package app.spay

import kotlinx.coroutines.flow.StateFlow

internal class CollectStateLambda2(
    private val flow: StateFlow<Any>,
    private val collector: PhoneNumberFragment,

) {
    suspend fun run() {
        flow.collect(PayStrategyCollector(
            collector
        ))
    }
}
