package ru.rustore.sdk.pay.internal.presentation.ui.bank

import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentType
import ru.rustore.sdk.pay.internal.bank.domain.BankApp
import ru.rustore.sdk.pay.internal.presentation.viewmodel.bank.BankState
import ru.rustore.sdk.pay.internal.presentation.viewmodel.bank.BankViewModel
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn

/**
 * Starts a fast payment of the purchase and opens the tapped bank app on its link; the external
 * payment result screen then waits on the purchase's status while the user pays there. A payment that cannot start or a missing bank app ends the
 * purchase with the error.
 */
internal class BankAppClickHandler(private val viewModel: BankViewModel) : BankAppClickCallback {

    override fun invoke(bank: BankApp) {
        viewModel.stateSubject.value = BankState.Loading
        viewModel.disposables.add(
            Single.from { viewModel.sbpPaymentMethod.pay(viewModel.purchaseId) }
                .subscribeOn(Dispatchers.io)
                .observeOn(Dispatchers.main)
                .subscribe(
                    onSuccess = { link ->
                        runCatching { viewModel.bankRepository.open(bank, link) }
                            .onSuccess {
                                DependencyContainer.graph.paymentType.value.state.value = PaymentType.ExternalApp
                                viewModel.router.navigator.openExternalPayment(viewModel.purchaseId)
                            }
                            .onFailure(viewModel::onPurchaseError)
                    },
                    onError = viewModel::onPurchaseError,
                )
        )
    }
}
