package ru.evtatia.sdk.kassa.payments.contract

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage

/**
 * The contract's logout: it drops the money account's session, so the payment goes on without it.
 */
class ContractInteractor(
    private val errorHandler: CoroutineExceptionHandler,
    private val auth: PaymentAuthRepository,
    private val authConfig: Config,
    private val session: SecureAuthStorage,
    private val mainDispatcher: CoroutineDispatcher,
    private val parameters: PaymentParameters,
) {
    fun logout() {
        session.userAuthToken = null
    }
}
