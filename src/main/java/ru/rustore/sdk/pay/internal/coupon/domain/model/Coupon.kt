package ru.rustore.sdk.pay.internal.coupon.domain.model

/** A coupon's id on the store server. */
data class CouponId(val value: String)

/** Whether a coupon is applied to the purchase (ACTIVE) or only offered. */
enum class CouponType {
    ACTIVE,
    AVAILABLE,
}

/** A coupon the store server offers for the purchase. */
internal data class Coupon(val id: CouponId, val type: CouponType)
