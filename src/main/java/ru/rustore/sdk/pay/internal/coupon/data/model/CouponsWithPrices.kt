package ru.rustore.sdk.pay.internal.coupon.data.model

import ru.rustore.sdk.pay.internal.coupon.domain.model.Coupon

/** A purchase's coupons with its price before and after the applied one (minor units). */
internal data class CouponsWithPrices(
    val coupons: List<Coupon>,
    val oldPrice: Long,
    val newPrice: Long,
    val discount: Long,
)
