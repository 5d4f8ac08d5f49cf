/*
 * Payment token status wrapping an ErrorEntity, printed as Error(sPayApiError=...).
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ErrorAction(
    val error: ErrorEntity,
) : PaymentTokenStatus() {
    override fun toString(): String = "Error(sPayApiError=$error)"
}
