package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Show accepting failure.
 *
 * @property failure earlier fetched error
 */
data class ShowError(val failure: Failure) : AcceptTermsEffect()
