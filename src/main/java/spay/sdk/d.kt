package spay.sdk

import android.content.Intent
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPayMethod
import spay.sdk.api.model.SPaymentRequest

/** The payment client: starts a payment and opens [RedirectActivity] for it. */
class d {
    fun a(method: SPayMethod, request: SPaymentRequest) {
        val baseUrl = System.getProperty(RedirectActivity.GATEWAY_URL_SETTING)
        if (baseUrl.isNullOrEmpty() || SPaySdkApp.getInstance().sdkComponent == null) {
            request.onResult(
                PaymentResult.Error(null, request.orderNumber, MerchantError.UnexpectedError("SPaySdk gateway is not set"))
            )
            return
        }
        RedirectActivity.request = request
        request.context.startActivity(
            Intent(request.context, RedirectActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        /** The shared client ([app.spay.SdkInstanceProvider] creates it). */
        @JvmField
        var i: d? = null
    }
}
