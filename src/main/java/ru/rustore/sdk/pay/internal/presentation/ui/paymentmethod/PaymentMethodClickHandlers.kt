package ru.rustore.sdk.pay.internal.presentation.ui.paymentmethod

import ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod.PaymentMethodViewModel

/** A click on a card or payment system row chooses that method. */
internal class PurchaseClickHandler(private val viewModel: PaymentMethodViewModel) : (PaymentMethodItem) -> Unit {
    override fun invoke(item: PaymentMethodItem) = viewModel.onMethodClick(item)
}

/** A click on the bank app row chooses that method. */
internal class SberPayClickHandler(private val viewModel: PaymentMethodViewModel) : (PaymentMethodItem) -> Unit {
    override fun invoke(item: PaymentMethodItem) = viewModel.onMethodClick(item)
}
