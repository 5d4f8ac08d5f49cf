/*
 * Describes what the payment method screen shows: loading, empty, or content with the selectable
 * method items, the currently active method and the amount label.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod

import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.internal.presentation.ui.paymentmethod.PaymentMethodItem
import ru.rustore.sdk.pay.model.AmountLabel

internal sealed interface PaymentMethodState {
    data class Content(
        val paymentMethods: List<PaymentMethodItem>,
        val activeMethod: PaymentMethod,
        val amountLabel: AmountLabel,
    ) : PaymentMethodState

    object Loading : PaymentMethodState
    object Empty : PaymentMethodState
}
