/*
 * Auth result that carries the API error from a failed OTP confirmation.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class HandleConfirmOtpError(
    val errorResponse: ErrorEntity,
) : AuthResult()
