package ru.evtatia.sdk.kassa.payments.metrics

import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository

/**
 * The sign-in state an event is reported with: whether the user signed in to a money account and
 * passed the payment authorization.
 */
class UserAuthParamProvider(
    private val paymentSession: PaymentRepository,
    private val paymentAuth: PaymentAuthRepository,
) {
    fun authType(): String = when {
        !paymentSession.isUserAuthorized -> "withoutUserAuth"
        paymentAuth.isAuthPassed() -> "withUserAuthPassed"
        else -> "withUserAuth"
    }
}
