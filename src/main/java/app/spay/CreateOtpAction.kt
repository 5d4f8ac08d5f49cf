/*
 * Sends one OTP creation request and reports it through the event sink of rj. A loading event goes
 * out first. The response is then mapped to a single result event: failures become error results
 * chosen by error kind, and a success becomes a one-time-password state passed to the result
 * handler.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.CreateOtpSdkResponseBody
import spay.sdk.domain.model.response.otp.creationOneTimePasswordState

class CreateOtpAction(
    private val rj: ActionDispatcher,
    private val ak: CreateOtpSdkUseCaseParams,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Each call emits twice, loading before the request and the mapped result after it. If the
     * request throws, only the loading event is sent.
     */
    suspend fun run() {
        (rj.eventSink as EventSink).emit(LoadingResult(LoadingState()))
        // The casts require that rj's sink is an EventSink and its scope provider is an AuthApi,
        // or they throw ClassCastException.
        val response = (rj.scopeProvider as AuthApi).createOtpSdk(ak.createOtpSdkRequest)
        val result = when (response) {
            is ContentResponse.Failure -> {
                when (val error = response.error) {
                    is ErrorEntity.ApiError -> {
                        HandleCreateOtpSdkError(
                            response.error
                        )
                    }
                    // Only the no-internet error carries a retry, and that retry calls
                    // runInContext on rj again with the same params and dispatcher.
                    ErrorEntity.NoInternet -> {
                        ErrorResult2(
                            NoInternetConnectionError2 {
                                rj.runInContext(ak, dispatcher)
                            }
                        )
                    }
                    ErrorEntity.TimeOut -> {
                        ErrorResult2(
                            TimeoutError()
                        )
                    }
                    ErrorEntity.Unknown -> {
                        ErrorResult2(DescriptionException("Системная или внутренняя ошибка"))
                    }
                    else -> {
                        // Any error kind not matched above gets this fixed description.
                        ErrorResult2(DescriptionException("Некорректный формат запроса или ответа"))
                    }
                }
            }
            is ContentResponse.Success -> {
                val responseBody: CreateOtpSdkResponseBody = response.data

                // The error code and message go into the state with the phone, so a success
                // response can still carry a server error to the handler.
                val u = creationOneTimePasswordState(
                    responseBody.mobilePhone,
                    responseBody.errorCode,
                    responseBody.errorMessage
                )

                HandleCreateOtpSdkResult(u)
            }
        }

        (rj.eventSink as EventSink).emit(result)
    }
}
