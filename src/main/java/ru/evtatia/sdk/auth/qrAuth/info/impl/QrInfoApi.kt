package ru.evtatia.sdk.auth.qrAuth.info.impl

import ru.evtatia.sdk.auth.api.apiCall
import ru.evtatia.sdk.auth.api.toApiResult
import ru.evtatia.sdk.auth.qrAuth.QrAuthApi
import ru.evtatia.sdk.auth.qrAuth.QrAuthRequest

/**
 * The QR request's calls as Results under the user's access token; every failure comes back as a
 * Failure.
 */
class QrInfoApi(private val api: QrAuthApi, private val accessToken: String) {

    suspend fun info(processId: String): Result<String> = apiCall {
        api.info(bearer(), QrAuthRequest(processId)).toApiResult()
    }.map { it.info }

    suspend fun accept(processId: String): Result<Unit> = apiCall {
        api.accept(bearer(), QrAuthRequest(processId)).toApiResult()
    }.map { }

    suspend fun decline(processId: String): Result<Unit> = apiCall {
        api.decline(bearer(), QrAuthRequest(processId)).toApiResult()
    }.map { }

    private fun bearer() = "Bearer $accessToken"
}
