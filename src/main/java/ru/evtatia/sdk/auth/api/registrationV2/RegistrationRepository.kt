/*
 * Turns each registration step into one RegistrationApi request and returns the outcome as a
 * Kotlin Result, with every request run inside apiCall. Each public method sends the same
 * clientId, fills in the step's request body or location headers, and folds the ApiResponse three
 * ways. On success, the response's process is passed through RegistrationProcessMapper to give a
 * ProcessState; the confirm step gives a TmxProcessInfo instead. An error body becomes a failure
 * through toApiError, and a processing response becomes a ProcessingRequestFailure that carries
 * the server's retryAfter.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.apiCall
import ru.evtatia.sdk.auth.api.toApiError
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationApi
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationBase
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue as ProcessState
import ru.evtatia.sdk.auth.location.LocationHeaderManager
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ApiResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

/**
 * The clientId given to the constructor is passed with every request, so a single instance serves
 * one client.
 */
internal class RegistrationRepository(
    private val api: RegistrationApi,
    private val clientId: String,
    private val locationHeaderManager: LocationHeaderManager
) {
    /**
     * Acquires the registration process under the given processId. It sends location headers from
     * getHeaders(true), the same as the confirm and code-request calls. The success lambda ignores
     * the response headers.
     */
    suspend fun startRegistration(processId: String): Result<ProcessState> = apiCall {
        api.acquire(
            processId = processId,
            clientId = clientId,
            locationHeaders = locationHeaderManager.getHeaders(true)
        ).fold(
            success = { it, _ ->
                Result.success(RegistrationProcessMapper.toProcessState(it.process))
            },
            error = ::toApiErrorResult,
            processing = ::toProcessingFailure
        )
    }

    /**
     * The email, phone and password setters send no location headers. They map success through
     * private method references that take the same (response, headers) pair as the inline lambdas.
     */
    suspend fun setEmail(
        processId: String,
        email: String
    ): Result<ProcessState> = apiCall {
        api.setEmail(
            processId = processId,
            clientId = clientId,
            request = RegistrationEmailSetRequest(email = email)
        ).fold(
            success = ::toEmailSetResult,
            error = ::toApiErrorResult,
            processing = ::toProcessingFailure
        )
    }

    /**
     * The caller's phoneCountry goes into the request's countryCode field, and phoneNumber goes
     * into phone.
     */
    suspend fun setPhone(
        processId: String,
        phoneCountry: String,
        phoneNumber: String
    ): Result<ProcessState> = apiCall {
        api.setPhone(
            processId = processId,
            clientId = clientId,
            request = RegistrationPhoneSetRequest(
                countryCode = phoneCountry,
                phone = phoneNumber
            )
        ).fold(
            success = ::toPhoneSetResult,
            error = ::toApiErrorResult,
            processing = ::toProcessingFailure
        )
    }

    suspend fun setPassword(
        processId: String,
        password: String
    ): Result<ProcessState> = apiCall {
        api.setPassword(
            processId = processId,
            clientId = clientId,
            request = RegistrationPasswordSetRequest(value = password)
        ).fold(
            success = ::toPasswordSetResult,
            error = ::toApiErrorResult,
            processing = ::toProcessingFailure
        )
    }

    /**
     * Unlike the other calls, this one takes no processId. It reads the processId from the
     * response. The tmxProcess is null whenever sessionProcess is absent.
     */
    suspend fun confirmRegistration(registrationBase: RegistrationBase): Result<TmxProcessInfo> = apiCall {
        api.init(
            clientId = clientId,
            locationHeaders = locationHeaderManager.getHeaders(true),
            registrationBase = registrationBase
        ).fold(
            success = { it, _ ->
                Result.success(TmxProcessInfo(processId = it.processId, process = it.sessionProcess?.tmxProcess))
            },
            error = ::toApiErrorResult,
            processing = ::toProcessingFailure
        )
    }

    /**
     * Asks for an email confirmation code for the process. The only difference from
     * requestPhoneCode is the endpoint it calls.
     */
    suspend fun requestEmailCode(processId: String): Result<ProcessState> = apiCall {
        api.emailConfirm(
            processId = processId,
            clientId = clientId,
            locationHeaders = locationHeaderManager.getHeaders(true)
        ).fold(
            success = { it, _ ->
                Result.success(RegistrationProcessMapper.toProcessState(it.process))
            },
            error = ::toApiErrorResult,
            processing = ::toProcessingFailure
        )
    }

    suspend fun requestPhoneCode(processId: String): Result<ProcessState> = apiCall {
        api.phoneConfirm(
            processId = processId,
            clientId = clientId,
            locationHeaders = locationHeaderManager.getHeaders(true)
        ).fold(
            success = { it, _ ->
                Result.success(RegistrationProcessMapper.toProcessState(it.process))
            },
            error = ::toApiErrorResult,
            processing = ::toProcessingFailure
        )
    }

    /**
     * Returns Result<Nothing>, so one function can serve as the error branch of every fold,
     * whatever the success type.
     */
    private fun toApiErrorResult(response: ApiErrorBodyResponse): Result<Nothing> {
        return Result.failure(response.toApiError())
    }

    /**
     * Keeps the server's retryAfter value so that callers can delay before resending the same
     * step.
     */
    private fun toProcessingFailure(processApiResponseBody: ProcessApiResponseBody): Result<Nothing> {
        return Result.failure(ProcessingRequestFailure(retryAfter = processApiResponseBody.retryAfter))
    }

    /**
     * The headers parameter exists only to match the fold's success signature and is never read.
     */
    private fun toEmailSetResult(
        response: RegistrationEmailSetResponse,
        @Suppress("UNUSED_PARAMETER") headers: Headers
    ) = Result.success(RegistrationProcessMapper.toProcessState(response.process))

    private fun toPasswordSetResult(
        response: RegistrationPasswordSetResponse,
        @Suppress("UNUSED_PARAMETER") headers: Headers
    ) = Result.success(RegistrationProcessMapper.toProcessState(response.process))

    private fun toPhoneSetResult(
        response: RegistrationPhoneSetResponse,
        @Suppress("UNUSED_PARAMETER") headers: Headers
    ) = Result.success(RegistrationProcessMapper.toProcessState(response.process))
}
