package ru.evtatia.sdk.kassa.payments.di.module

import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage

/**
 * The paying user's profile over the session.
 */
class ProfileModule {
    fun provideProfile(session: SecureAuthStorage): PaymentRepository = PaymentRepository(session)
}
