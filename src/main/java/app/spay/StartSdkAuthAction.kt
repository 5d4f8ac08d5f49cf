/*
 * Auth result holding an optional auth model and auth method, both null by default, printed as
 * StartSdkAuth.
 */
package app.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody

data class StartSdkAuthAction(
    val authModel: SidAuthResultModel? = null,
    val authMethod: SdkAuthRequestBody.AuthMethod? = null,
) : AuthResult() {
    override fun toString(): String =
        "StartSdkAuth(authModel=$authModel, authMethod=$authMethod)"
}
