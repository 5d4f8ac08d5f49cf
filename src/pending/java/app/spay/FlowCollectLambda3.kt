/*
 * Forwards every event from the flow to the fragment's validation handler until the flow
 * completes.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FlowCollectLambda3(
    private val flow: Flow<*>,
    private val listener: BnplAgreementFragment
) {

    suspend fun invokeSuspend() {
        flow.collect { event ->
            listener.onValidationEvent(event)
        }
    }
}
