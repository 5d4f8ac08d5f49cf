/*
 * Submits a phone number for a registration process in one suspending API call and converts the
 * outcome into a Result of the updated RegistrationProcessState.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.ApiErrorMapper
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessState
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

/**
 * countryCode and phoneNumber are kept as separate strings and are sent that way, in that order,
 * in RegistrationPhoneSetRequest.
 */
internal class PhoneSetTask(
    private val dependencies: RegistrationV2Client,
    private val processId: String,
    private val countryCode: String,
    private val phoneNumber: String
) {

    suspend fun execute(): Result<RegistrationProcessState> {
        // The request, processId and the client's sessionId (as deviceId) all go in one call. The
        // response is then handed to fold with one mapper for each kind of outcome.
        val response = dependencies.api.setPhone(
            processId = processId,
            request = RegistrationPhoneSetRequest(countryCode, phoneNumber),
            deviceId = dependencies.sessionId
        )

        return response.fold(
            onApiErrorResponse = ::mapApiError,
            onProcessBody = ::mapProcessFailure,
            onResponse = ::mapPhoneSetResponse,
        )
    }

    companion object {
        fun mapPhoneSetResponse(
            response: RegistrationPhoneSetResponse,
            headers: Headers
        ): Result<RegistrationProcessState> =
            Result.success(RegistrationProcessMapper.map(response.process))

        /**
         * A processing body is reported as a failure, with its retryAfter passed on.
         */
        fun mapProcessFailure(body: ProcessApiResponseBody): Result<RegistrationProcessState> {
            return Result.failure(ProcessingRequestFailure(body.retryAfter))
        }

        /**
         * Error bodies go through the shared ApiErrorMapper.
         */
        fun mapApiError(response: ApiErrorBodyResponse): Result<RegistrationProcessState> {
            return Result.failure(ApiErrorMapper.map(response))
        }
    }
}
