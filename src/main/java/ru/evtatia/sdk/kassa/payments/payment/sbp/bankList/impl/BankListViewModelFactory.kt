/*
 * Builds the bank-list view model as a RuntimeViewModel with an initial output and a reducer. The
 * initial output shows the starting state and asks the interactor for banks. The reducer gets the
 * metrics reporter and a holder that bundles the runtime's showState, showEffect and source
 * callbacks with the interactor and both config ids.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class BankListViewModelFactory(
    private val metrics: MetricsReporter,
    private val repository: BankListInteractor,
    private val config: BankListConfig
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The result is cast to T without a check, so every modelClass gets this same runtime view
     * model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<BankListInitialState, BankListEffect, BankListEffect>(
        "BankListViewModel",
        {
            // Shows the initial state and starts loading the bank list
            Out(BankListInitialState) {
                input { showState(state) }
                // Banks load by bankListKey, while the holder also keeps paymentMethodId for later
                // steps.
                input { repository.loadBanks(config.bankListKey) }
            }
        },
        {
            BankListReducer(
                metrics,
                BankListHolder(showState, showEffect, source, repository, config.paymentMethodId, config.bankListKey)
            )
        }
    ) as T
}
