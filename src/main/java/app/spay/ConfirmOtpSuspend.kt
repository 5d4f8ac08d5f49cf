/*
 * Confirms a one-time password. It sends a loading state first, then calls confirmOtp through the
 * dispatchers cast to ChainedHandler, and sends exactly one result or error event to the
 * repository.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState

internal suspend fun ContextualRunner.confirmOtpSuspend(request: ConfirmOtpRequest, loadingDispatcher: CoroutineDispatcher) {
    repository.send(Identifiable(ConfirmOtpLoadingState()))
    when (val result = (dispatchers as ChainedHandler).confirmOtp(request.body)) {
        is ContentResponse.Failure -> when (result.error) {
            is ErrorEntity.ApiError -> repository.send(HandleConfirmOtpError(result.error))
            ErrorEntity.NoInternet -> {
                // The no-internet error holds a DispatchedCallLambda that captures this runner,
                // the request and the loading dispatcher.
                repository.send(ErrorResult2(NoInternetConnectionError2(DispatchedCallLambda(this, request, loadingDispatcher))))
            }

            // NotFound and ServiceUnavailable get the "incorrect request or response format"
            // message, and any other non-API error gets the generic system-error message.
            ErrorEntity.NotFound,
            ErrorEntity.ServiceUnavailable -> repository.send(ErrorResult2(DescriptionException("Некорректный формат запроса или ответа")))

            ErrorEntity.TimeOut -> repository.send(ErrorResult2(TimeoutError()))

            else -> repository.send(ErrorResult2(DescriptionException("Системная или внутренняя ошибка")))
        }

        is ContentResponse.Success -> {
            val data = result.data
            // A success response can still carry an errorCode and a message. Both go into the
            // model with the request's phone number.
            val model = confirmationOneTimePasswordState(request.phoneNumber, data.errorCode, data.message)
            repository.send(HandleConfirmOtpResult(model, request.timerTime))
        }
    }
}
