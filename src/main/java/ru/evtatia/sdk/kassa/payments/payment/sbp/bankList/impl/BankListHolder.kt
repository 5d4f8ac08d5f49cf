package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState

/**
 * What the bank list's commands use: the runtime's showState, showEffect and source, the
 * interactor, the payment's id and the key the banks are listed by (the confirmation link).
 * [eventHandler] reports analytics events; the reducer sets it.
 */
internal class BankListHolder(
    val showState: suspend (BankListInitialState) -> BankListEffect,
    val showEffect: suspend (BankListEffect) -> Unit,
    val source: suspend () -> BankListEffect,
    val repository: BankListInteractor,
    val paymentMethodId: String,
    val bankListKey: String,
) {
    var eventHandler: suspend (BankListEvent) -> Unit = {}

    suspend fun stateHandler(state: Any?): Any? = showState(state as BankListInitialState)
}

/** The payment's id and the key its banks are listed by. */
internal data class BankListConfig(val paymentMethodId: String, val bankListKey: String)

/**
 * Gives the bank list's results as actions: the banks or why they failed to load.
 */
internal class BankListInteractor(private val repository: BankListRepository) {

    suspend fun loadBanks(bankListKey: String): BankListEffect = repository.loadBanks(bankListKey).fold(
        { BankListEffect.BanksLoaded(it) },
        { BankListEffect.LoadFailed(it) },
    )

    suspend fun loadPaymentDetails(paymentMethodId: String) = repository.loadPaymentDetails(paymentMethodId)
}
