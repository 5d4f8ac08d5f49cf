/*
 * Models the coupon screen's states: loading, empty, a coupon list for a purchase, and a
 * connection error that also keeps the id of the coupon whose operation failed.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon

import ru.rustore.sdk.pay.internal.coupon.data.model.CouponsWithPrices
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponId
import ru.rustore.sdk.pay.model.PurchaseId

internal sealed interface CouponScreenState {

    object Loading : CouponScreenState

    object Empty : CouponScreenState

    data class Content(
        val coupons: CouponsWithPrices,
        val purchaseId: PurchaseId
    ) : CouponScreenState

    data class ConnectionError(
        val couponId: CouponId,
        val purchaseId: PurchaseId,
        val coupons: CouponsWithPrices
    ) : CouponScreenState
}
