/*
 * Returns a suspend action that casts the event to AcceptTermsSuccess and emits AcceptTermsProceed
 * with its process; other events fail the cast.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsEvent
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsProceed
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsSuccess

internal fun AcceptTermsFeature.proceedOnSuccess(
    event: AcceptTermsEvent
): suspend () -> Unit = {
    val (process) = event as AcceptTermsSuccess
    showEffect(AcceptTermsProceed(process))
}
