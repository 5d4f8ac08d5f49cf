package ru.rustore.sdk.pay.internal.presentation.ui.coupon

import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponId

/** Takes the coupon the user tapped in the list. */
fun interface CouponClickCallback {
    operator fun invoke(couponId: CouponId)
}
