package app.spay

import kotlinx.coroutines.flow.StateFlow

// Hands every value of the flow to the fragment's action handler.
internal suspend fun CollectFlowLambda8(flow: StateFlow<Any?>, fragment: BankRedirectFragment) {
    // Collecting a StateFlow never completes, so this suspends until the coroutine is cancelled.
    flow.collect(ActionHandler2(fragment))
}
