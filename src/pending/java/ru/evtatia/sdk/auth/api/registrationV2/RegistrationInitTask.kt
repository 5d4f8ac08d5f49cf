/*
 * Starts a new registration process. execute translates a domain RegistrationRequest into the
 * matching API request model, sends it in one suspending call, and converts the outcome into a
 * Result of RegistrationInitResult. Unlike the step tasks, it needs no processId. Its success
 * value pairs the mapped process state with the tmxSessionId returned in the response.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.ApiErrorMapper
import ru.evtatia.sdk.auth.api.ClientApp
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestBase
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestIdentifier
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestLoginOauth
import ru.evtatia.sdk.auth.api.registrationV2.domain.IdentifierRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.LoginOauthRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInitResult
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationRequestType
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class RegistrationInitTask(
    private val dependencies: RegistrationV2Client,
    private val request: RegistrationRequest,
) {

    /**
     * apiRequest is built by a when expression with no else branch, so every RegistrationRequest
     * subtype and every enum constant must be covered. Adding one breaks compilation here until it
     * is mapped.
     */
    suspend fun execute(): Result<RegistrationInitResult> {
        // Domain request is converted to its API model before sending
        val apiRequest = when (request) {
            is IdentifierRequest -> RegistrationRequestIdentifier(
                type = when (request.type) {
                    // The type field is translated from request.type as given, whichever subclass
                    // carries it. For example, an IdentifierRequest with clientApp CHECKOUT and
                    // type IDENTIFIER becomes RegistrationRequestIdentifier(type = IDENTIFIER,
                    // clientId = ApiOrigin.CHECKOUT).
                    RegistrationRequestType.IDENTIFIER ->
                        RegistrationRequestBase.Type.IDENTIFIER

                    RegistrationRequestType.LOGIN_OAUTH ->
                        RegistrationRequestBase.Type.LOGIN_OAUTH
                },
                clientId = when (request.clientApp) {
                    // Each ClientApp value maps to the ApiOrigin constant of the same name.
                    ClientApp.WALLET -> ApiOrigin.WALLET
                    ClientApp.CHECKOUT -> ApiOrigin.CHECKOUT
                    ClientApp.CORPORATE_BANKING -> ApiOrigin.CORPORATE_BANKING
                }
            )

            is LoginOauthRequest -> RegistrationRequestLoginOauth(
                type = when (request.type) {
                    // An OAuth request sends no client id. Its value field becomes oauthToken.
                    RegistrationRequestType.IDENTIFIER ->
                        RegistrationRequestBase.Type.IDENTIFIER

                    RegistrationRequestType.LOGIN_OAUTH ->
                        RegistrationRequestBase.Type.LOGIN_OAUTH
                },
                oauthToken = request.value
            )
        }

        // The client's sessionId is sent here as authorization, not as deviceId as in the step
        // tasks.
        val response = dependencies.api.initRegistration(
            request = apiRequest,
            authorization = dependencies.sessionId
        )

        return response.fold(
            onApiErrorResponse = ::mapApiError,
            onProcessBody = ::mapProcessFailure,
            onResponse = ::mapInitResponse,
        )
    }

    companion object {
        fun mapInitResponse(
            response: RegistrationInitResponse,
            headers: Headers
        ): Result<RegistrationInitResult> {
            // The process state is mapped the same way as in the step tasks. tmxSessionId is
            // passed through unchanged as tmxSession.
            return Result.success(
                RegistrationInitResult(
                    registrationProcessState = RegistrationProcessMapper
                        .map(response.process),
                    tmxSession = response.tmxSessionId
                )
            )
        }

        fun mapProcessFailure(body: ProcessApiResponseBody): Result<RegistrationInitResult> {
            return Result.failure(ProcessingRequestFailure(body.retryAfter))
        }

        fun mapApiError(response: ApiErrorBodyResponse): Result<RegistrationInitResult> {
            return Result.failure(ApiErrorMapper.map(response))
        }
    }
}
