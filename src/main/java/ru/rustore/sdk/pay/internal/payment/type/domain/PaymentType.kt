package ru.rustore.sdk.pay.internal.payment.type.domain

import java.io.Serializable
import ru.rustore.sdk.reactive.subject.MutableStateSubject

/** Where the user pays the open purchase: outside the SDK, in a bank app or a browser, or by card in the SDK's form. */
internal sealed interface PaymentType : Serializable {
    data object Card : PaymentType

    data object ExternalApp : PaymentType

    data object ExternalBrowser : PaymentType
}

/** The payment type of the open purchase; the result screen resets it. */
internal class PaymentTypeStorage {
    val state = MutableStateSubject<PaymentType?>(null)

    fun select(type: PaymentType) {
        state.value = type
    }
}

internal class PaymentTypeRepository(private val storage: PaymentTypeStorage) {
    val paymentType: PaymentType?
        get() = storage.state.value
}

internal class PaymentTypeInteractor(val repository: PaymentTypeRepository)
