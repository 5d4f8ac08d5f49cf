/*
 * Returns a suspend action that casts the event to Accept and yields repository.acceptTerms for
 * its processId.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.Accept
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsEvent

internal fun AcceptTermsReducer.fetchProcess(
    event: AcceptTermsEvent
): suspend () -> AcceptTermsEvent = {
    val (processId) = event as Accept
    val registerResult = stateHolder.acceptTerms(processId)

    registerResult
}
