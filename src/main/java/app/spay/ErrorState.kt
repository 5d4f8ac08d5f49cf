/*
 * View state wrapping an API error, printed as Error(sPayApiError=...).
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ErrorState(val sPayApiError: ErrorEntity) : BaseViewState() {
    override fun toString(): String = "Error(sPayApiError=$sPayApiError)"
}
