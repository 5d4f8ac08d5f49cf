package ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.result

import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.presentation.analytics.RustorePaymentType
import ru.rustore.sdk.pay.internal.presentation.ui.purchase.result.PurchaseResultFragment
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId

/**
 * Ends the flow after the pause on the result screen, with the result the view model published;
 * a user who went on from that screen (to send the receipt) ends it there.
 */
internal class Subscriber(
    private val viewModel: PurchaseResultViewModel,
    private val paymentType: RustorePaymentType?,
    private val invoiceId: InvoiceId,
    private val purchaseId: PurchaseId,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val graph = DependencyContainer.graph
        val navigator = graph.resultRouter.value.navigator
        if (navigator.currentScreen !is PurchaseResultFragment || navigator.shownResult !== viewModel.purchaseResult) return
        graph.analytics.value.sendEvent(
            paymentType = paymentType,
            invoiceId = invoiceId,
            purchaseId = purchaseId,
            event = "paySheetPaymentResultClosed",
        )
        graph.router.close()
    }
}
