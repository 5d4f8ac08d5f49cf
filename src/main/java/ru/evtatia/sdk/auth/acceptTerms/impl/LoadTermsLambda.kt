/*
 * Suspend function object that casts its wish to Accept and returns whatever
 * stateHolder.acceptTerms yields for that process id.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.Accept
import ru.evtatia.sdk.auth.acceptTerms.Wish

class LoadTermsLambda(
    private val viewModel: AcceptTermsReducer,
    private val intent: Wish
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.stateHolder.acceptTerms(processId = (intent as Accept).processId)
    }
}
