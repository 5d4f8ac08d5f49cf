package ru.rustore.sdk.pay.internal.presentation.navigation

import androidx.fragment.app.Fragment
import ru.rustore.sdk.pay.internal.presentation.ui.externalpayment.ExternalPaymentResultFragment
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId

/** The navigation the screens' routers share: the host of the payment screens and the flow's end. */
internal class Navigator2(private val router: PayRouter) {

    val hostFragment: Fragment?
        get() = router.hostHolder.hostFragment

    fun showResult(result: PurchaseResult.Product) {
        router.finish(result)
    }

    /** Ends the flow with the result of a purchase paid outside the SDK. */
    fun navigate(result: PurchaseResult) {
        when (result) {
            is PurchaseResult.Product -> showResult(result)
        }
    }

    /** Waits on the purchase's status while the user pays in a bank app. */
    fun openExternalPayment(purchaseId: PurchaseId) {
        router.open(ExternalPaymentResultFragment::class.java, purchaseId)
    }
}
