/*
 * Bundles the authorization string, the OTP creation request body and a timer length in
 * milliseconds.
 */
package app.spay

import spay.sdk.domain.model.request.CreateOtpSdkRequestBody

data class CreateOtpSdkUseCaseParams(
    val authorization: String,
    val createOtpSdkRequest: CreateOtpSdkRequestBody,
    /**
     * 45 секунд. Задается в мс
     */
    val timerTime: Long = 45000L
)
