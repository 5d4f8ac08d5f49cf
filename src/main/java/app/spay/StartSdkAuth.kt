/*
 * Auth result carrying an optional SID auth result and auth method; either may be null.
 */
package app.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody

internal data class StartSdkAuth(
    val sidAuthResultModel: SidAuthResultModel?,
    val authMethod: SdkAuthRequestBody.AuthMethod?,
) : AuthResultBase()
