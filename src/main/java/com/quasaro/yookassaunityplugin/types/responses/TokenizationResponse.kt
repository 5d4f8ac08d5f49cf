/*
 * Serializable shape of a tokenization reply, pairing a success flag with result, bundle and
 * error.
 */
package com.quasaro.yookassaunityplugin.types.responses

import com.quasaro.yookassaunityplugin.types.data.ErrorInfo
import com.quasaro.yookassaunityplugin.types.data.IapBundle
import com.quasaro.yookassaunityplugin.types.data.TokenizationResult
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Only status is required; an omitted result defaults to GOOGLE_PAY with an empty string, and
 * error to two empty strings.
 */
@Serializable
data class TokenizationResponse(
    var status: Boolean,
    var result: TokenizationResult = TokenizationResult("", PaymentMethodType.GOOGLE_PAY),
    var bundle: IapBundle = IapBundle(),
    var error: ErrorInfo = ErrorInfo("", ""),
)
