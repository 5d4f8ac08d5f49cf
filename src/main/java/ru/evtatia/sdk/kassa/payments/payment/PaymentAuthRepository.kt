package ru.evtatia.sdk.kassa.payments.payment

/**
 * Whether paying needs the user's payment authorization, and whether it has been passed.
 */
interface PaymentAuthRepository {
    fun isAuthRequired(): Boolean
    fun isAuthPassed(): Boolean
}
