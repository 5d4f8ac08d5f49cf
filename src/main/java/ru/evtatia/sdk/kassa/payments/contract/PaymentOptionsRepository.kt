package ru.evtatia.sdk.kassa.payments.contract

import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage

/**
 * Whether the payment may go on: without a signed-in account, or with its payment authorization
 * passed (a kept token of it counts).
 */
class PaymentOptionsRepository(
    private val profile: PaymentRepository,
    private val session: SecureAuthStorage,
    private val paymentAuthRepository: PaymentAuthRepository,
) {
    fun isPaymentAuthorized(): Boolean =
        !profile.isUserAuthorized || session.isAuthPassed() || paymentAuthRepository.paymentAuthToken != null
}
