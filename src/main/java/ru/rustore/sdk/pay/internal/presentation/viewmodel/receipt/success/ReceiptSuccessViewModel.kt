package ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt.success

import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.internal.di.DependencyContainer

/** The receipt was sent to [receiptId] (the e-mail address); closing ends the flow. */
internal class ReceiptSuccessViewModel(val receiptId: String) : ViewModel() {

    fun close() {
        DependencyContainer.graph.router.close()
    }
}
