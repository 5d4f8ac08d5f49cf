package ru.rustore.sdk.pay.internal.coupon.domain.model

import ru.rustore.sdk.pay.model.Price

/** The coupons of a purchase as its payment extras carry them: none, offered, or one applied with its prices. */
internal sealed interface CouponStatus {
    object NoCoupons : CouponStatus

    data class CouponsAvailable(@JvmField val coupons: List<Coupon>) : CouponStatus

    /** The purchase's [price] after the applied coupon's [discount] (minor units), and before it ([originalPrice]). */
    data class CouponApplied(
        @JvmField val coupons: List<Coupon>,
        @JvmField val price: Price,
        @JvmField val discount: Long,
        @JvmField val originalPrice: Price,
    ) : CouponStatus
}
