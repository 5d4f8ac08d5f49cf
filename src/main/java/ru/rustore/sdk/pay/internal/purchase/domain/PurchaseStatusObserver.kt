/*
 * Polls the purchases API for one purchase's status until the status settles or a 60-second window
 * runs out. A blocking loop on the io dispatcher emits ticks. Each tick becomes a GET whose JSON
 * body is mapped, by product type, into a status value. Each status is then checked against the
 * locally held purchase, giving Confirmed or Rejected. takeFirst turns the stream into the Single
 * that observeStatus returns, and when the window ends the loop raises a timeout error.
 */
package ru.rustore.sdk.pay.internal.purchase.domain

import org.json.JSONObject
import ru.rustore.sdk.pay.internal.network.connection.HttpRequest
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseHolder
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseDataComponents
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseStatusDto
import ru.rustore.sdk.pay.internal.time.data.ClockSource
import ru.rustore.sdk.pay.model.ApplicationPurchaseStatus
import ru.rustore.sdk.pay.model.ProductPurchaseStatus
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.observable.Observable
import ru.rustore.sdk.reactive.observable.subscribeOn
import ru.rustore.sdk.reactive.observable.switchMap
import ru.rustore.sdk.reactive.observable.takeFirst
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.reactive.single.toObservable

/**
 * Needs the clock for the deadline, the repository for the API client and status mappers, and the
 * holder for the locally recorded purchase.
 */
internal class PurchaseStatusObserver(
    private val clock: ClockSource,
    private val repository: PurchaseDataComponents,
    private val activePurchases: ProductPurchaseHolder
) {

    fun observeStatus(
        purchaseId: PurchaseId
    ): Single<PurchaseStatusUpdate> {
        return Observable.create<Unit> { emitter ->
            val deadline = clock.elapsedRealtime() + 60_000L

            // Trigger a status request at most every 3 seconds until the deadline passes
            while (clock.elapsedRealtime() < deadline && !emitter.isDisposed) {
                emitter.onNext(Unit)
                // Sleeps for the smaller of 3000 ms and the time left, so the last wait ends at
                // the deadline: with 1500 ms left it sleeps 1500 ms, and then the loop exits.
                Thread.sleep(((deadline - clock.elapsedRealtime()).coerceAtMost(3000L)))
            }

            // Reached whenever the loop ends, this error carries the timeout message into the
            // stream.
            emitter.onError(
                RuStorePaymentException.RuStorePaymentCommonException(
                    "Purchase status validation timeout"
                )
            )
        }.subscribeOn(Dispatchers.io)
            .switchMap {
                // Each tick sends a new GET for this purchase id, so every poll reads the server's
                // current status rather than a stored one.
                repository.apiClient
                    .execute(HttpRequest.Get("api/v1/purchases/" + purchaseId.value))
                    .map { response ->
                        val body = JSONObject(response.json).getJSONObject("body")
                        // getString throws when purchaseId, productType or purchaseStatus is
                        // missing, which fails this request's Single.
                        PurchaseStatusDto(
                            purchaseId = body.getString("purchaseId"),
                            productType = body.getString("productType"),
                            value = body.getString("purchaseStatus")
                        )
                    }
                    .map { dto ->
                        when (dto.productType) {
                            "CONSUMABLE", "NON_CONSUMABLE" -> repository.productMapper.map(dto.value)
                            "APPLICATION" -> repository.applicationMapper.map(dto.value)
                            "SUBSCRIPTION" -> repository.subscriptionMapper.map(dto.value)
                            else -> error("Unknown product type: " + dto.productType)
                        }
                    }
                    .toObservable()
            }.switchMap { status ->
                // Read on every status. Null means nothing is recorded locally, so PAID alone
                // cannot confirm.
                val activePurchaseInfo = activePurchases.productPurchase

                // A status that matches no branch, such as PAID with no local record, emits
                // nothing and just completes, leaving the result to a later tick.
                Observable.create<PurchaseStatusUpdate> { emitter ->
                    when {
                        // PAID counts as confirmed only when the local record is a two-step product
                        // (the app confirms it) or a subscription. Otherwise polling waits for
                        // CONFIRMED or ACTIVE.
                        activePurchaseInfo?.type == PurchaseType.TWO_STEP &&
                                status == ProductPurchaseStatus.PAID -> {
                            emitter.onNext(PurchaseStatusUpdate.Confirmed)
                        }

                        activePurchaseInfo?.productType == ProductType.SUBSCRIPTION &&
                                status == ProductPurchaseStatus.PAID -> {
                            emitter.onNext(PurchaseStatusUpdate.Confirmed)
                        }

                        // These final states confirm whatever the local record holds, with one
                        // check for each status family.
                        status == ProductPurchaseStatus.CONFIRMED ||
                                status == ApplicationPurchaseStatus.CONFIRMED ||
                                status == SubscriptionPurchaseStatus.ACTIVE -> {
                            emitter.onNext(PurchaseStatusUpdate.Confirmed)
                        }

                        // Rejection from any of the three status families maps to Rejected, which
                        // is emitted as an update, not an error.
                        status == ProductPurchaseStatus.REJECTED ||
                                status == ApplicationPurchaseStatus.REJECTED ||
                                status == SubscriptionPurchaseStatus.REJECTED -> {
                            emitter.onNext(PurchaseStatusUpdate.Rejected)
                        }
                    }

                    // Completes whether or not an update was emitted, so each check yields at most
                    // one value.
                    emitter.onComplete()
                }
            }.takeFirst()
    }
}
