package ru.rustore.sdk.pay.internal.payment.method.data

import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod

/** The payment methods offered for the open purchase, as last loaded. */
internal class PaymentMethodsRepository {
    @Volatile
    var paymentMethods: List<PaymentMethod> = emptyList()
        private set

    fun updatePaymentMethods(methods: List<PaymentMethod>) {
        paymentMethods = methods
    }
}

/** The payment method preselected for the open purchase; null: none. */
internal class SelectedMethodStore {
    @Volatile
    var selectedMethod: PaymentMethod? = null
        private set

    fun setSelectedMethod(method: PaymentMethod?) {
        selectedMethod = method
    }
}
