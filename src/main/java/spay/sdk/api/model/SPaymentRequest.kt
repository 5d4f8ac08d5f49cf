package spay.sdk.api.model

import android.content.Context
import spay.sdk.api.PaymentResult

data class SPaymentRequest(
    val context: Context,
    val merchantLogin: String,
    val amount: String,
    val userId: String,
    val orderNumber: String,
    val phoneNumber: String,
    val redirectUri: String,
    val onResult: (PaymentResult?) -> Unit
)
