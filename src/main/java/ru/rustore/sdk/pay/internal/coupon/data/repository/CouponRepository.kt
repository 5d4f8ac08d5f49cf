package ru.rustore.sdk.pay.internal.coupon.data.repository

import ru.rustore.sdk.pay.internal.coupon.domain.model.Coupon

/** The coupons of the open purchase, as last loaded. */
internal class CouponRepository {
    @Volatile
    var coupons: List<Coupon> = emptyList()
        private set

    fun saveCoupons(coupons: List<Coupon>) {
        this.coupons = coupons
    }
}
