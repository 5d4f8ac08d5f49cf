/*
 * Serializable shape of a payment confirmation reply.
 */
package com.quasaro.yookassaunityplugin.types.responses

import com.quasaro.yookassaunityplugin.types.data.ErrorInfo
import com.quasaro.yookassaunityplugin.types.data.IapBundle
import kotlinx.serialization.Serializable

/**
 * Only status must be supplied; paymentId, bundle and error default to empty values when omitted.
 */
@Serializable
data class ConfirmationResponse(
    var status: Boolean,
    var paymentId: String = "",
    var bundle: IapBundle = IapBundle(),
    var error: ErrorInfo = ErrorInfo(),
)
