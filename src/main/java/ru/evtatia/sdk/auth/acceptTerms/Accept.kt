package ru.evtatia.sdk.auth.acceptTerms

/**
 * Start accepting by process.
 *
 * @property processId process identifier
 */
data class Accept(val processId: String) : AcceptTermsEvent()
