/*
 * Result of loading extras for a purchase: the available payment methods, the coupon status and an
 * optional preselected method.
 */
package ru.rustore.sdk.pay.internal.payment.extras.domain

import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponStatus
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod

internal data class PaymentExtras(
    val paymentMethods: List<PaymentMethod>,
    @JvmField val couponStatus: CouponStatus,
    val selectedPaymentMethod: PaymentMethod?
)
