package ru.evtatia.sdk.kassa.payments.contract

import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage

/**
 * What the payment's options depend on for the contract screen: the user's profile, the session
 * and the payment authorization's token.
 */
class PaymentOptionsRepository(
    val profile: PaymentRepository,
    val session: SecureAuthStorage,
    val paymentAuthRepository: PaymentAuthRepository,
)
