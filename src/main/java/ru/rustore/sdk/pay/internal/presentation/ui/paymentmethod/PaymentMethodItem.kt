package ru.rustore.sdk.pay.internal.presentation.ui.paymentmethod

import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod

/** One row of the payment method list. */
internal data class PaymentMethodItem(val method: PaymentMethod, val selected: Boolean)
