package ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon

import ru.rustore.sdk.pay.internal.coupon.data.model.CouponsWithPrices
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponId
import ru.rustore.sdk.pay.model.PurchaseId

internal sealed interface CouponState2 {

    object Loading : CouponState2

    object Empty : CouponState2

    data class Content(
        val coupons: CouponsWithPrices,
        val purchaseId: PurchaseId
    ) : CouponState2

    /**
     * Holds everything Content holds, plus the coupon id whose request failed.
     */
    data class ConnectionError(
        val couponId: CouponId,
        val purchaseId: PurchaseId,
        val coupons: CouponsWithPrices
    ) : CouponState2
}
