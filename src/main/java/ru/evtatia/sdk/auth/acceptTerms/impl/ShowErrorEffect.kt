/*
 * Returns a suspend action that casts the event to Fail and emits a ShowError effect with the same
 * failure.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsEvent
import ru.evtatia.sdk.auth.acceptTerms.Fail
import ru.evtatia.sdk.auth.acceptTerms.ShowError

internal fun AcceptTermsReducer.showErrorEffect(
    event: AcceptTermsEvent
): suspend () -> Unit = {
    val (failure) = event as Fail
    (effectHandler as suspend (Any?) -> Unit)(ShowError(failure))
}
