/*
 * Holds an auth token string as an AuthTokenBase with value equality.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

internal data class PaymentAuthToken(val token: String) : AuthTokenBase()
