/*
 * Turns a list of store purchases into at most one transaction event and emits it. Each purchase
 * with a valid purchase time and product id that is newer than the stored transaction timestamp
 * gets its product details fetched and is converted to TransactionData. Any purchase that fails
 * along the way is skipped. The collected list, the current session id and the given request type
 * then build a single event, which is offered to the repository's event flow.
 */
package com.unity3d.ads.core.data.manager

import com.google.protobuf.j3
import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.domain.billing.ProductDetailsResult
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge
import quasavel.v1.TransactionData
import quasavel.v1.TransactionRequestType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitAll
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class PurchaseTransactionCollector internal constructor(
    private val purchases: List<PurchaseBridge>,
    private val eventManager: TransactionEventManager,
    private val request: TransactionRequestType
) {
    suspend fun collect() {
        val transactions: MutableList<TransactionData> = mutableListOf()
        // One deferred per purchase, completed once that purchase has been handled, whether or not
        // it was kept.
        val semaphores = purchases.map { CompletableDeferred<Unit>() }

        purchases.forEachIndexed { index, purchase ->
            try {
                // A missing purchaseTime falls back to -1, and any negative value becomes null, so
                // that purchase is skipped.
                val purchaseTimeMillis = purchase.getJson().optLong("purchaseTime", -1L)
                val purchaseTime: Duration? = if (purchaseTimeMillis < 0) null else purchaseTimeMillis.milliseconds
                // optString gives an empty string for a missing key, so both missing and blank ids
                // become null here.
                val productId = purchase.getJson().optString("productId").takeIf { it.isNotBlank() }

                if (purchaseTime != null && productId != null) {
                    val transaction = eventManager.iapTransactionDataSource.get()

                    val lastTimestamp = j3.l(transaction.getTimestamp()).j()
                    // Only purchases strictly newer than the stored timestamp are kept, compared
                    // in whole seconds; for example, a purchaseTime of 5_000_999 ms becomes 5_000
                    // s, which must be greater than lastTimestamp.
                    if (lastTimestamp < purchaseTime.inWholeSeconds) {
                        val productDetailsResult = eventManager.productDetailsFetcher.fetch(productId)

                        // Any other fetch result drops this purchase without an error.
                        if (productDetailsResult is ProductDetailsResult.Success) {
                            // The cast needs the Android implementation; any other type throws
                            // inside the try, so the purchase is skipped.
                            transactions.add(
                                (eventManager.transactionDataProvider as AndroidGetTransactionData).invoke(
                                    purchase,
                                    productDetailsResult.productDetails

                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // a purchase that cannot be processed is skipped
            }
            semaphores[index].complete(Unit)
        }
        // The loop completes each deferred inline before moving on, so by this point all of them
        // are done and awaitAll returns at once.
        semaphores.awaitAll()

        // No event is built or emitted when no purchase qualified.
        if (transactions.isNotEmpty()) {
            val sessionId = eventManager.sessionId.invoke()

            // This cast runs outside the try, so a different provider type makes collect itself
            // throw.
            val transactionEvent = (eventManager.requestProvider as CommonGetTransactionRequest).invoke(
                transactions,
                sessionId,
                request
            )

            (eventManager.transactionEventRepository as AndroidTransactionEventRepository).transactionEvents
                .tryEmit(transactionEvent)
        }
    }
}
