/*
 * Confirms the phone step of a registration process with one suspending API call and converts its
 * outcome into a Result of the updated RegistrationProcessState.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.ApiErrorMapper
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessState
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class PhoneConfirmTask(
    private val dependencies: RegistrationV2Client,
    private val processId: String
) {

    suspend fun execute(): Result<RegistrationProcessState> {
        // Arguments are positional here: processId first, then the client's sessionId, which the
        // other tasks pass by name as deviceId.
        val response = dependencies.api.confirmPhone(processId, dependencies.sessionId)
        return response.fold(
            onApiErrorResponse = ::mapApiError,
            onProcessBody = ::mapProcessFailure,
            onResponse = ::mapPhoneConfirmResponse,
        )
    }

    companion object {
        /**
         * Maps only response.process through RegistrationProcessMapper. The headers argument
         * exists so the function reference fits fold's onResponse parameter.
         */
        fun mapPhoneConfirmResponse(
            response: RegistrationPhoneConfirmResponse,
            headers: Headers
        ): Result<RegistrationProcessState> =
            Result.success(RegistrationProcessMapper.map(response.process))

        /**
         * A processing body yields a failure that carries its retryAfter.
         */
        fun mapProcessFailure(body: ProcessApiResponseBody): Result<RegistrationProcessState> {
            return Result.failure(ProcessingRequestFailure(body.retryAfter))
        }

        fun mapApiError(response: ApiErrorBodyResponse): Result<RegistrationProcessState> {
            return Result.failure(ApiErrorMapper.map(response))
        }
    }
}
