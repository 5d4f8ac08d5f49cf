/*
 * CreateOtpError case that carries the SDK ErrorEntity as its payload.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class HandleCreateOtpSdkError(val errorResponse: ErrorEntity) : CreateOtpError()
