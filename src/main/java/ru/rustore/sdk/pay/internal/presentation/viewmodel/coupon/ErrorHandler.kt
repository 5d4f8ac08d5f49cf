/*
 * Handles a failed coupon operation. It first sends a "paySheetCouponSheet.error" analytics event,
 * then sets the coupon screen state and emits CouponState.Idle.INSTANCE through the view model's
 * effects. The coupon id, purchase id and coupon list given at construction build whichever state
 * follows, so they must describe the operation that failed.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.rustore.sdk.pay.internal.coupon.data.model.CouponsWithPrices
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponId
import ru.rustore.sdk.pay.model.PurchaseId

internal class ErrorHandler(
    private val viewModel: CouponViewModel,
    private val couponId: CouponId,
    private val purchaseId: PurchaseId,
    private val coupons: CouponsWithPrices
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        val analytics = viewModel.store.analytics.value
        val params = viewModel.paymentParams.value
        val errorMessage = error.message
        analytics.send(
            event = "paySheetCouponSheet.error",
            params = buildMap<String, String> {
                // Base parameters are added first, so the three keys put after them replace any
                // base entries with the same names.
                putAll(analytics.baseParams())
                put("rustore_payment", params.paymentType.value)
                put("invoiceId", params.invoiceId.value)
                // A null exception message is sent as an empty string.
                put("error_message", errorMessage.orEmpty())
            }
        )

        // Network failures show a connection error; any other failure returns to the coupon list
        if (
            error is UnknownHostException
            || error is ConnectException
            || error is SocketTimeoutException
        ) {
            viewModel._couponState.value =
                CouponScreenState.ConnectionError(couponId, purchaseId, coupons)
            viewModel.effects.emit(CouponState.Idle.INSTANCE)
        } else {
            viewModel._couponState.value =
                CouponScreenState.Content(coupons, purchaseId)
            viewModel.effects.emit(CouponState.Idle.INSTANCE)
        }
    }
}
