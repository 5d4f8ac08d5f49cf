package ru.rustore.sdk.pay.internal.presentation.model

import ru.rustore.sdk.pay.internal.coupon.domain.model.Coupon
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponSegment
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponType
import ru.rustore.sdk.pay.internal.presentation.mapper.PriceMapper
import ru.rustore.sdk.pay.model.Price

/** A coupon as the coupon list shows it. */
class CouponItem internal constructor(
    @JvmField val id: String,
    @JvmField val nominal: String,
    @JvmField val description: String,
    @JvmField val interval: String,
    @JvmField val segment: CouponSegment?,
    @JvmField val isSelected: Boolean,
) {
    internal companion object {
        fun of(coupon: Coupon, interval: String) = CouponItem(
            id = coupon.id.value,
            nominal = "-" + PriceMapper.format(Price(coupon.nominal.toInt())),
            description = coupon.description,
            interval = interval,
            segment = coupon.segment,
            isSelected = coupon.type == CouponType.ACTIVE,
        )
    }
}
