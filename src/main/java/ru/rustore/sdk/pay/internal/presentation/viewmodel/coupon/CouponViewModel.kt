package ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon

import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.internal.coupon.data.datasource.ApiEndpoints
import ru.rustore.sdk.pay.internal.coupon.data.datasource.CouponsWithPricesParser
import ru.rustore.sdk.pay.internal.coupon.data.model.CouponsWithPrices
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponId
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponType
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.network.NetworkClient
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.subject.MutableStateSubject
import ru.rustore.sdk.reactive.subject.PublishSubject

/**
 * The purchase's coupons: loads them, and applies the one the user taps (tapping the applied one
 * takes it off), which reprices the purchase and returns to the payment methods.
 */
internal class CouponViewModel(val purchaseId: PurchaseId) : ViewModel() {

    val store: DependencyContainer = DependencyContainer.graph

    /** The purchase as coupon events name it. */
    val paymentParams = lazy(ActivePurchaseAnalyticsParams(this))

    val _couponState = MutableStateSubject<CouponScreenState>(CouponScreenState.Loading)

    /** Whether a coupon is being applied (Loading) or not (Idle). */
    val effects = PublishSubject<CouponState>()

    private val api = ApiEndpoints(NetworkClient())
    private var disposable: Disposable? = null

    init {
        load()
    }

    fun load() {
        _couponState.value = CouponScreenState.Loading
        disposable = api.getCoupons(purchaseId)
            .map(CouponsWithPricesParser(api))
            .observeOn(Dispatchers.main)
            .subscribe({ coupons -> show(coupons) }, { _couponState.value = CouponScreenState.Empty })
    }

    fun onCouponClick(couponId: CouponId) {
        val coupons = when (val state = _couponState.value) {
            is CouponScreenState.Content -> state.coupons
            is CouponScreenState.ConnectionError -> state.coupons
            else -> return
        }
        val applied = coupons.coupons.find { it.id == couponId }?.type == CouponType.ACTIVE
        effects.emit(CouponState.Loading.INSTANCE)
        disposable = api.applyCoupon(purchaseId, couponId.takeUnless { applied })
            .map(CouponsWithPricesParser(api))
            .observeOn(Dispatchers.main)
            .subscribe({ repriced ->
                show(repriced)
                effects.emit(CouponState.Idle.INSTANCE)
                PopBackStackHandler(this)(Unit)
            }, ErrorHandler(this, couponId, purchaseId, coupons))
    }

    private fun show(coupons: CouponsWithPrices) {
        store.coupons.value.saveCoupons(coupons.coupons)
        _couponState.value = if (coupons.coupons.isEmpty()) {
            CouponScreenState.Empty
        } else {
            CouponScreenState.Content(coupons, purchaseId)
        }
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
