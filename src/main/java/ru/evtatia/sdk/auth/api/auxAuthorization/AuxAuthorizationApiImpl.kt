package ru.evtatia.sdk.auth.api.auxAuthorization

import ru.evtatia.sdk.auth.api.apiCall
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.toApiResult

/**
 * The aux authorization calls as Results; every failure comes back as a Failure.
 */
class AuxAuthorizationApiImpl(private val api: AuxAuthorizationApi) {

    suspend fun getApplicationInfo(token: String, scopes: List<String>, authCenterClientId: String?): Result<ApplicationInfo> = apiCall {
        api.getInfo("Bearer $token", AuxAuthorizationRequest(scopes, authCenterClientId)).toApiResult()
    }

    suspend fun issueAuxToken(token: String, scopes: List<String>, authCenterClientId: String?): Result<AuxToken> = apiCall {
        api.issue("Bearer $token", AuxAuthorizationRequest(scopes, authCenterClientId)).toApiResult()
    }
}
