package ru.rustore.sdk.pay.internal.coupon.domain.model

/** A coupon's id on the store server. */
data class CouponId(val value: String)

/** Whether a coupon is applied to the purchase (ACTIVE) or only offered. */
enum class CouponType {
    ACTIVE,
    AVAILABLE,
}

/** The group a coupon belongs to, which its colours tell apart. */
enum class CouponSegment {
    A,
    B,
    C,
    D,
}

/** A coupon the store server offers for the purchase: its discount ([nominal], minor units) until [endDate]. */
internal data class Coupon(
    val id: CouponId,
    val type: CouponType,
    val nominal: Long = 0,
    val description: String = "",
    val endDate: String = "",
    val segment: CouponSegment? = null,
)
