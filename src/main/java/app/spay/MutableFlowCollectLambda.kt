/*
 * Collects the integer state flow with a StateCollector for the target fragment and never returns
 * normally.
 */
package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

class MutableFlowCollectLambda(private val flow: MutableStateFlow<Int>, private val target: PhoneNumberAuthWebFragment) {
    suspend fun invoke() {
        flow.collect(StateCollector(target))
    }
}
