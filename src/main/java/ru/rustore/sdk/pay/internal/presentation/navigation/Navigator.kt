package ru.rustore.sdk.pay.internal.presentation.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.ui.card.PurchaseWithNewCardFragment
import ru.rustore.sdk.pay.internal.presentation.ui.externalpayment.ExternalPaymentResultFragment
import ru.rustore.sdk.pay.internal.presentation.ui.purchase.result.PurchaseResultFragment
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Url

/** The navigation the screens' routers share: the host of the payment screens and the screen shown. */
internal class Navigator(private val router: PayRouter) {

    val hostFragment: Fragment?
        get() = router.hostHolder.hostFragment

    /** The payment screen last shown, set as it is committed (see [NavigationCallback]). */
    @Volatile
    var currentScreen: Fragment? = null

    /** The result the result screen shows; set before it opens. */
    @Volatile
    var shownResult: PurchaseResult? = null
        private set

    fun showResult(result: PurchaseResult.Product) {
        navigate(result)
    }

    /** Shows how the purchase ended on the result screen, which ends the flow. */
    fun navigate(result: PurchaseResult) {
        shownResult = result
        val fragment = PurchaseResultFragment()
        if (!navigateForward(fragment, NavigationCallback(this, fragment))) {
            // No screen is shown: the flow ends without one.
            router.finish(result)
        }
    }

    /** Opens the card form's page: the user pays the open purchase by card there. */
    fun navigate(url: Url) {
        val fragment = PurchaseWithNewCardFragment().apply { arguments = Bundle().apply { putString("url", url.value) } }
        navigateForward(fragment, NavigationCallback(this, fragment))
    }

    /** Waits on the purchase's status while the user pays in a bank app. */
    fun openExternalPayment(purchaseId: PurchaseId) {
        router.open(ExternalPaymentResultFragment::class.java, purchaseId)
    }

    /** Shows the fragment over the current screen, in the host's back stack; false when no host can show it. */
    fun navigateForward(fragment: Fragment, callback: NavigationCallback): Boolean {
        val host = hostFragment ?: return false
        if (host.childFragmentManager.isStateSaved) return false
        host.childFragmentManager.beginTransaction()
            .replace(R.id.root_bottom_sheet, fragment)
            .addToBackStack(null)
            .commit()
        callback.run()
        return true
    }
}

/** Records the screen a navigation shows. */
internal class NavigationCallback(private val navigator: Navigator, private val fragment: Fragment) : Runnable {
    override fun run() {
        navigator.currentScreen = fragment
    }
}
