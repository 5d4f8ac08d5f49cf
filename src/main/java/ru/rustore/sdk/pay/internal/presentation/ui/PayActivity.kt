package ru.rustore.sdk.pay.internal.presentation.ui

import android.content.Intent
import android.os.Bundle
import java.util.UUID
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.product.data.ConsoleAppId
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribeOn

/**
 * The payment screen. It opens an unpaid purchase of the active product (or of the application) on the store server and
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
        // The same operation id opens the same purchase again, should this screen be made anew.
        val operationIds = graph.operationIds
        val operationId = synchronized(operationIds) {
            operationIds.operationId ?: UUID.randomUUID().toString().also { operationIds.operationId = it }
        }
        val open: Single<PurchaseId> = when {
            activePurchase is ActivePurchase.Product && consoleAppId != null -> Single.from {
                val productPurchase = graph.purchaseRepository.create(ConsoleAppId(consoleAppId), activePurchase, operationId)
                graph.productPurchaseHolder.value.productPurchase = productPurchase
                productPurchase.purchaseId
            }
            activePurchase is ActivePurchase.Application -> Single.from {
                val application = graph.purchaseRepository.createApplication(activePurchase.packageName, operationId)
                graph.purchaseApplicationHolder.value.purchaseApplication = application
                application.purchaseId
            }
            else -> {
                finish()
                return
            }
        }
        disposable = open
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe({ openedId ->
                purchaseId = openedId
                if (!isFinishing && !supportFragmentManager.isStateSaved) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.pay_container,
                            PayHostFragment::class.java,
                            Bundle().apply { putSerializable(ARG_PURCHASE_ID, openedId) }
                        )
                        .commit()
                }
            }, { error ->
                graph.router.finish(
                    if (activePurchase is ActivePurchase.Product) {
                        PurchaseResult.Product.ProductFailure(null, activePurchase.productId, error)
                    } else {
                        PurchaseResult.Application.ApplicationFailure(null, null, error)
                    }
                )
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
