package ru.evtatia.sdk.kassa.payments.contract

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage

/**
 * What the contract (the payment's summary) screen works with: the failure handler, the payment
 * authorization state, the sign-in's configuration, the session, the main dispatcher and the
 * payment's parameters.
 */
class ContractInteractor(
    val errorHandler: CoroutineExceptionHandler,
    val auth: PaymentAuthRepository,
    val authConfig: Config,
    val session: SecureAuthStorage,
    val mainDispatcher: CoroutineDispatcher,
    val parameters: PaymentParameters,
)
