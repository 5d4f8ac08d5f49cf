/*
 * While the fragment's lifecycle is at least the given state, collects the flow, cast to an Int
 * state flow, through MutableFlowCollectLambda into the target fragment.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun PhoneNumberAuthWebFragment.collectOnLifecycleSuspend(state: Lifecycle.State, flow: MutableStateFlow<*>, target: PhoneNumberAuthWebFragment) {
    @Suppress("UNCHECKED_CAST")
    repeatOnLifecycle(state) { MutableFlowCollectLambda(flow as MutableStateFlow<Int>, target).invoke() }
}
