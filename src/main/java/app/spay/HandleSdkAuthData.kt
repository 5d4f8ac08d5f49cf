/*
 * Auth result that carries the SDK auth response body.
 */
package app.spay

import spay.sdk.domain.model.response.SdkAuthResponseBody

data class HandleSdkAuthData(val sdkAuthResponseBody: SdkAuthResponseBody) : AuthResult()
