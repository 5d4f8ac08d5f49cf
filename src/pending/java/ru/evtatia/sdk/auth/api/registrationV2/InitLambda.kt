/*
 * Starts a registration by building the request that matches the caller's parameters, sending it
 * with the client id and turning the reply into a Result. Identifier parameters produce a request
 * with the API type and origin, and OAuth parameters produce one with the API type and token. A
 * success yields the process state together with the returned tmxSessionId; error and retry
 * replies fail the same way as in the other registration steps.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.Origin
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestBase
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestIdentifier
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestLoginOauth
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInitResult
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationParams
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationParamsIdentifier
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationParamsLoginOauth
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationType
import ru.evtatia.sdk.auth.api.registrationV2.domain.toProcessState
import ru.evtatia.sdk.auth.api.toApiException
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class InitLambda(
    private val repository: RegistrationRepository,
    private val params: RegistrationParams,
) {
    companion object {
        /**
         * JvmStatic and JvmName expose these two mappers to Java callers as static methods under
         * fixed names; mapInitResponse has neither annotation.
         */
        @JvmStatic @JvmName("mapApiError")
        fun mapApiError(response: ApiErrorBodyResponse): Result<Nothing> =
            Result.failure(response.toApiException())

        @JvmStatic @JvmName("mapRetryFailure")
        fun mapRetryFailure(response: ProcessApiResponseBody): Result<Nothing> =
            Result.failure(ProcessingRequestFailure(response.retryAfter))

        fun mapInitResponse(
            response: RegistrationInitResponse,
            headers: Headers,
        ): Result<RegistrationInitResult> =
            Result.success(RegistrationInitResult(response.process.toProcessState(), response.tmxSessionId))
    }

    suspend fun invoke(): Result<RegistrationInitResult> {
        // Domain parameters are converted into the matching API request body
        val request: RegistrationRequestBase = when (params) {
            is RegistrationParamsIdentifier ->
                RegistrationRequestIdentifier(params.type.toApiType(), params.origin.toApiOrigin())
            is RegistrationParamsLoginOauth ->
                RegistrationRequestLoginOauth(params.type.toApiType(), params.token)
        }
        // The mappers are passed by position, so this order is bound to the parameter order of
        // fold, and reordering them changes which mapper handles which reply.
        return repository.api.initRegistration(request, repository.clientId).fold(
            ::mapInitResponse,
            ::mapApiError,
            ::mapRetryFailure
        )
    }
}

/**
 * Neither when has an else branch, so adding a constant to RegistrationType or Origin stops
 * compilation until it is mapped here.
 */
private fun RegistrationType.toApiType(): RegistrationRequestBase.Type = when (this) {
    RegistrationType.IDENTIFIER -> RegistrationRequestBase.Type.IDENTIFIER
    RegistrationType.LOGIN_OAUTH -> RegistrationRequestBase.Type.LOGIN_OAUTH
}

private fun Origin.toApiOrigin(): ApiOrigin = when (this) {
    Origin.WALLET -> ApiOrigin.WALLET
    Origin.CHECKOUT -> ApiOrigin.CHECKOUT
    Origin.CORPORATE_BANKING -> ApiOrigin.CORPORATE_BANKING
}
