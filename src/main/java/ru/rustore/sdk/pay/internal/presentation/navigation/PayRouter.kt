package ru.rustore.sdk.pay.internal.presentation.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult

/** The fragment that hosts the payment screens, while one is shown. */
internal class HostHolder {
    @Volatile
    var hostFragment: Fragment? = null
}

/** Ends the payment flow: hands the result to the waiting caller and closes PayActivity. */
internal class PayRouter(private val activePurchaseHolder: ActivePurchaseHolder) {

    val hostHolder = HostHolder()

    @Volatile
    var activity: Activity? = null

    fun finish(result: PurchaseResult.Product) {
        activePurchaseHolder.finish(result)
        activity?.finish()
    }
}
