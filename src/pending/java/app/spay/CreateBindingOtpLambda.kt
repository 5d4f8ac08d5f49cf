/*
 * Requests a binding one-time password through the repository and dispatches the outcome to the
 * event store. A no-internet failure becomes a retryable error whose caller reruns the request
 * with the same store, params and dispatcher. Other failures go to the binding error handler.
 * Success becomes a creation-OTP state built from the returned phone and card number.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.creationOneTimePasswordState

class CreateBindingOtpLambda(
    private val store: SessionJobRunner,
    private val request: CreateBindingOtpParams,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun run() {
        (store.eventStore as DefaultEventStore).dispatch(ScreenStartEvent(ScreenStart()))

        val result = (store.repository as DefaultBindingRepository).createBindingOtp(
            request = request.request,
            fromOtpView = request.fromOtpView
        )

        val authResult = when (result) {
            is ContentResponse.Failure -> {
                when (val sPayApiError = result.error) {
                    is ErrorEntity.NoInternet -> {
                        val caller = SuspendingUseCaseRunner(store, request, dispatcher)
                        ErrorResult2(
                            NoInternetConnectionError2(caller)
                        )
                    }

                    else -> HandleBindingError(sPayApiError, false)
                }
            }

            is ContentResponse.Success -> creationOneTimePasswordState(
                result.data.mobilePhone,
                0,
                cardNumber = result.data.cardNumber
            ).let {
                HandleCreateOtpSdkResult(it)
            }
        }

        (store.eventStore as DefaultEventStore).dispatch(authResult)
    }
}
