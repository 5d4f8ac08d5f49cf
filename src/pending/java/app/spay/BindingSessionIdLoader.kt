/*
 * Fetches a session id for pay-with-binding and reports each step through the navigator: first a
 * loading screen, then a session id effect or an error. The gateway address comes from the config
 * schema whose decoded stand matches the environment name, and it is looked up before the session
 * request.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SessionIdResponseBody

private suspend fun BindingViewModel.initSessionId(params: BindingSessionIdParams, dispatcher: CoroutineDispatcher) = with(params) {
    navigator.send(ScreenStartEvent(CommonLoadingState()))
    if (features.isFeatureEnabled(FeatureType.PAY_BINDING, null)) {
        // Throws NullStateException when the config is missing. If no schema matches, a null
        // address is passed on.
        val ipAddress = (inflater.config ?: throw NullStateException).schemas.find {
            it?.stand?.base64Decode() == envName()
        }?.getIpUrl?.base64Decode()
        repository.getIp(ipAddress)
        val sessionIdRequestBody = BindingSessionIdRequestBody(
            orderId,
            bindingId,
        )
        when (val sessionIdRequest = api.getSessionId(sessionIdRequestBody)) {
            is ContentResponse.Failure -> {
                sessionIdRequest.error.let { error ->
                    navigator.send(
                        when (error) {
                            is ErrorEntity.NoInternet -> ErrorResult(
                                NoInternetConnectionError {
                                    // A retry reruns the whole flow, including the loading screen
                                    // and the IP lookup, with the same params and dispatcher.
                                    initSessionId(params, dispatcher)
                                },
                            )

                            else -> HandleBindingError(
                                sPayApiError = error,
                                needUpdateBinding = false,
                            )
                        },
                    )
                }
            }

            is ContentResponse.Success -> {
                // The cast throws if the success payload is not a SessionIdResponseBody.
                navigator.send(SessionIdEffect(sessionIdRequest.data as SessionIdResponseBody))
            }
        }
    } else {
        // With the binding feature off, no network call is made and access denied is reported.
        navigator.send(HandleBindingError(ErrorEntity.AccessDenied, needUpdateBinding = false))
    }
}
