package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Accept failure loaded.
 *
 * @property failure exception wrapper
 */
data class Fail(val failure: Failure) : AcceptTermsEvent()
