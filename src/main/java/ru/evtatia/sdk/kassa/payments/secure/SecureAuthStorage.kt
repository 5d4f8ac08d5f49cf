package ru.evtatia.sdk.kassa.payments.secure

import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository

/**
 * The signed-in user's session: the money-account token and whether the payment authorization
 * was passed. Paying from a signed-in account needs that authorization.
 */
class SecureAuthStorage(private val storage: UserStorage, private val validator: TokenValidator) : PaymentAuthRepository {
    @Volatile
    var paymentAuthPassed = false

    var userAuthToken: String?
        get() = storage.userAuthToken
        set(value) {
            storage.userAuthToken = value
            paymentAuthPassed = false
        }

    override fun isAuthRequired(): Boolean = validator.isValid()

    override fun isAuthPassed(): Boolean = paymentAuthPassed
}
