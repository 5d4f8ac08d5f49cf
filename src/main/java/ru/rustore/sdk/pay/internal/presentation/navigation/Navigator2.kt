package ru.rustore.sdk.pay.internal.presentation.navigation

import androidx.fragment.app.Fragment
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult

/** The navigation the screens' routers share: the host of the payment screens and the flow's end. */
internal class Navigator2(private val router: PayRouter) {

    val hostFragment: Fragment?
        get() = router.hostHolder.hostFragment

    fun showResult(result: PurchaseResult.Product) {
        router.finish(result)
    }
}
