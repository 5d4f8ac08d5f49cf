package ru.rustore.sdk.pay.internal.coupon.data.model

import ru.rustore.sdk.pay.internal.coupon.domain.model.Coupon

/** A purchase's coupons with its price before any coupon (minor units). */
internal data class CouponsWithOriginalPrice(
    val coupons: List<Coupon>,
    val originalPrice: Long,
)
