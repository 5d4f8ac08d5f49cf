package app.spay

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Payment token status that carries the API error together with the call that pays the order in
 * full instead.
 */
internal data class ErrorWithBnplEnabled(
    val sPayApiError: ErrorEntity,
    val payInFull: suspend () -> Unit,
) : PaymentTokenStatus()
