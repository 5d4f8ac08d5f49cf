package ru.rustore.sdk.pay.internal.presentation.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId

/** The fragment that hosts the payment screens, while one is shown. */
internal class HostHolder {
    @Volatile
    var hostFragment: Fragment? = null
}

/** Ends the payment flow: hands the result to the waiting caller and closes PayActivity. */
internal class PayRouter(private val activePurchaseHolder: ActivePurchaseHolder) {

    val hostHolder = HostHolder()

    /** The screens' navigation over this flow's host. */
    val navigator = Navigator(this)

    @Volatile
    var activity: Activity? = null

    /** Shows the next payment screen of the purchase over the current one, in the host's back stack. */
    fun open(screen: Class<out Fragment>, purchaseId: PurchaseId) {
        val host = hostHolder.hostFragment ?: return
        if (host.childFragmentManager.isStateSaved) return
        host.childFragmentManager.beginTransaction()
            .replace(R.id.root_bottom_sheet, screen, Bundle().apply { putSerializable("purchaseId", purchaseId) })
            .addToBackStack(null)
            .commit()
    }

    /** The user leaves the flow: it ends with the result the result screen published, if any. */
    fun close() {
        activePurchaseHolder.finishLeft(null)
        activity?.finish()
    }

    fun finish(result: PurchaseResult) {
        activePurchaseHolder.finish(result)
        activity?.finish()
    }
}
