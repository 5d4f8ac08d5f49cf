package ru.evtatia.sdk.kassa.payments.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.PaymentsApiSources
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListConfig
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListInteractor
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelFactory
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.SbpBank
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * The fast payment bank list for a plain activity: builds its view model over the payment server's
 * client and hands its states and effects over on the main thread.
 */
object BankListScreen {

    @JvmStatic
    fun factory(api: PaymentsApi, metrics: EventReporter, paymentId: String, confirmationUrl: String): ViewModelProvider.Factory {
        val sources = PaymentsApiSources(api)
        return BankListViewModelFactory(
            metrics,
            BankListInteractor(BankListRepository(sources, sources)),
            BankListConfig(paymentId, confirmationUrl),
        )
    }

    @JvmStatic
    fun observe(
        viewModel: RuntimeViewModel<BankListInitialState, BankListEffect, BankListEffect>,
        onBanks: (List<SbpBank>) -> Unit,
        onError: (Throwable) -> Unit,
        onOpenBank: (String) -> Unit,
        onDone: () -> Unit,
    ) {
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            viewModel.states.collect {
                when (it) {
                    is BankListInitialState.Content -> onBanks(it.banks)
                    is BankListInitialState.Error -> onError(it.error)
                    else -> Unit
                }
            }
        }
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            for (effect in viewModel.effects) {
                when (effect) {
                    is BankListEffect.OpenBank -> onOpenBank(effect.url)
                    BankListEffect -> onDone()
                    else -> Unit
                }
            }
        }
    }
}
