package ru.evtatia.sdk.kassa.payments.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.PaymentsApiSources
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationAction
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationEffect
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationErrorState
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationModule
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationState
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpConfirmationInteractor
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListConfig
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListInteractor
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelFactory
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.SbpBank
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * The fast payment bank list and the confirmation after it, for a plain activity: builds their
 * view models over the payment server's client and hands their states and effects over on the main
 * thread.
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
    fun confirmationFactory(api: PaymentsApi, paymentId: String): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SbpConfirmationModule(SbpConfirmationInteractor(PaymentsApiSources(api)), paymentId).createViewModel() as T
    }

    /**
     * [onDone] is called once the payment's confirmation is over; [onStatus] gets any other status
     * the lookup found (still waiting for the bank, or cancelled).
     */
    @JvmStatic
    fun observeConfirmation(
        viewModel: RuntimeViewModel<SbpConfirmationState, SbpConfirmationAction, SbpConfirmationEffect>,
        onError: (Throwable) -> Unit,
        onStatus: (ConfirmationStatus) -> Unit,
        onDone: () -> Unit,
    ) {
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            viewModel.states.collect { if (it is SbpConfirmationErrorState) onError(it.error) }
        }
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            for (effect in viewModel.effects) {
                when (effect) {
                    SbpConfirmationEffect.Finished -> onDone()
                    is SbpConfirmationEffect.Status -> onStatus(effect.status)
                }
            }
        }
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
