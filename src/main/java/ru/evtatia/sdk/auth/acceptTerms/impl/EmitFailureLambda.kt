/*
 * Suspend function object that casts its wish to Fail and sends that failure, wrapped in
 * ShowError, to the reducer's effectHandler; any other wish makes the cast throw.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.Fail
import ru.evtatia.sdk.auth.acceptTerms.ShowError
import ru.evtatia.sdk.auth.acceptTerms.Wish

class EmitFailureLambda(
    private val viewModel: AcceptTermsReducer,
    private val intent: Wish
) : suspend () -> Unit {

    override suspend fun invoke() {
        return (viewModel.effectHandler as suspend (Any?) -> Unit)(ShowError(failure = (intent as Fail).failure))
    }
}
