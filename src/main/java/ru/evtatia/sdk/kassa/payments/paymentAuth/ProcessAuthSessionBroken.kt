/*
 * Auth state recording the Throwable that broke the session.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

internal data class ProcessAuthSessionBroken(val error: Throwable) : ProcessAuthState()
