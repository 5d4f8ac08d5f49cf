package ru.evtatia.sdk.kassa.payments.contract.di

import ru.evtatia.sdk.kassa.payments.contract.PaymentOptionsRepository
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage

/**
 * Builds the contract (the payment's summary) pieces.
 */
class ContractModule {
    fun providePaymentOptionsRepository(
        profile: PaymentRepository,
        session: SecureAuthStorage,
        paymentAuthRepository: PaymentAuthRepository,
    ) = PaymentOptionsRepository(profile, session, paymentAuthRepository)

    fun providePaymentOptionsInteractor(repository: PaymentOptionsRepository) = repository
}
