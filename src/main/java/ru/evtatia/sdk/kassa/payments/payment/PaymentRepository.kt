package ru.evtatia.sdk.kassa.payments.payment

import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage

/**
 * The paying user's profile: the money account signed in through the session, if any.
 */
class PaymentRepository(private val session: SecureAuthStorage) {
    @Volatile
    var accountPhone: String? = null

    val isUserAuthorized: Boolean
        get() = session.userAuthToken != null
}
