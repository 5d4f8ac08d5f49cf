/*
 * Suspend function object that casts its wish to EnrollmentSuccess and hands that process, wrapped
 * in ShowEnrollment, to the reducer's effectHandler; any other wish type makes the cast throw.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSuccess
import ru.evtatia.sdk.auth.acceptTerms.ShowEnrollment
import ru.evtatia.sdk.auth.acceptTerms.Wish

class EmitShowEffectLambda(
    private val viewModel: AcceptTermsReducer,
    private val intent: Wish
) : suspend () -> Unit {

    override suspend fun invoke() {
        return (viewModel.effectHandler as suspend (Any?) -> Unit)(ShowEnrollment(process = (intent as EnrollmentSuccess).process))
    }
}
