package ru.rustore.sdk.pay.internal.payment.extras.data

import ru.rustore.sdk.pay.internal.coupon.data.datasource.ApiEndpoints
import ru.rustore.sdk.pay.internal.coupon.data.datasource.CouponsWithPricesParser
import ru.rustore.sdk.pay.internal.coupon.data.model.CouponsWithPrices
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponStatus
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponType
import ru.rustore.sdk.pay.internal.payment.extras.domain.PaymentExtras
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.model.Price
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.map

/** Reads what the store server offers for paying a purchase: its payment methods and its coupons. */
internal class PaymentExtrasRepository(
    private val purchaseRepository: PurchaseRepository,
    private val api: ApiEndpoints,
) {
    fun getExtras(id: PurchaseId): Single<PaymentExtras> =
        api.getCoupons(id)
            .map(CouponsWithPricesParser(api))
            .map { coupons -> PaymentExtras(purchaseRepository.paymentMethods(id), couponStatus(coupons), null) }

    private fun couponStatus(coupons: CouponsWithPrices): CouponStatus = when {
        coupons.coupons.isEmpty() -> CouponStatus.NoCoupons
        coupons.coupons.any { it.type == CouponType.ACTIVE } -> CouponStatus.CouponApplied(
            coupons.coupons, Price(coupons.newPrice.toInt()), coupons.discount, Price(coupons.oldPrice.toInt()),
        )
        else -> CouponStatus.CouponsAvailable(coupons.coupons)
    }
}
