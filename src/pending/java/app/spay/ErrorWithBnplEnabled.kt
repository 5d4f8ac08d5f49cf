package app.spay

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Payment token status that carries the API error together with a BnplSessionStarter.
 */
internal data class ErrorWithBnplEnabled(
    val sPayApiError: ErrorEntity,
    val payInFull: BnplSessionStarter,
) : PaymentTokenStatus()
