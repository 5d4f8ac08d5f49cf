package ru.rustore.sdk.pay.internal.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.product.data.ConsoleAppId
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribeOn

/**
 * The payment screen. It opens an unpaid purchase of the active product on the store server and
 * shows the payment screens for it (see [PayHostFragment]). Leaving before the flow ends cancels
 * the purchase.
 */
class PayActivity : FragmentActivity() {

    private val graph = DependencyContainer.graph
    private var purchaseId: PurchaseId? = null
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.pay_container })
        graph.router.activity = this
        purchaseId = savedInstanceState?.getSerializable(ARG_PURCHASE_ID) as? PurchaseId
        if (purchaseId != null) return
        val activePurchase = graph.activePurchaseHolder.activePurchase
        val consoleAppId = intent.getStringExtra(EXTRA_CONSOLE_APP_ID)
        if (activePurchase == null || consoleAppId == null) {
            finish()
            return
        }
        disposable = Single.from { graph.purchaseRepository.create(ConsoleAppId(consoleAppId), activePurchase) }
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe({ productPurchase ->
                val purchase = productPurchase.details
                graph.productPurchaseHolder.value.productPurchase = productPurchase
                purchaseId = purchase.purchaseId
                if (!isFinishing && !supportFragmentManager.isStateSaved) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.pay_container,
                            PayHostFragment::class.java,
                            Bundle().apply { putSerializable(ARG_PURCHASE_ID, purchase.purchaseId) }
                        )
                        .commit()
                }
            }, { error ->
                graph.router.finish(PurchaseResult.Product.ProductFailure(null, activePurchase.productId, error))
            })
    }

    /**
     * Reopened by the payment deep link (extra "PAYMENT_TYPE_TAG"): the screen shown goes on, as
     * the external payment screen still checks the purchase paid outside.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_PURCHASE_ID, purchaseId)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (graph.router.activity === this) graph.router.activity = null
        if (isFinishing) {
            disposable?.dispose()
            // A flow that ended already has no waiting task; otherwise the user left it, after the
            // result screen or before.
            graph.activePurchaseHolder.finishLeft(purchaseId)
        }
    }

    companion object {
        const val EXTRA_CONSOLE_APP_ID = "consoleAppId"
        private const val ARG_PURCHASE_ID = "purchaseId"
    }
}
