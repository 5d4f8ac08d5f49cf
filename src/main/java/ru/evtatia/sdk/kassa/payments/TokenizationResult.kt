package ru.evtatia.sdk.kassa.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * The one-time payment token the server issued and the method the user paid with.
 */
@Parcelize
data class TokenizationResult(
    val paymentToken: String,
    val paymentMethodType: PaymentMethodType
) : Parcelable
