/*
 * Runs a pay-by-binding request: it emits a progress state, calls MainStore.payBinding, maps the
 * response to a screen result and emits that result. Both emits go through the same router, so
 * progress is always emitted before the result.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.request.PayBindingRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

/**
 * Sends the pay-by-binding request and emits the outcome to the router; a missing
 * connection yields an error that can retry the request.
 */
internal suspend fun PayBindingLambda(
    dependencies: BindingRequestRunner,
    requestBody: PayBindingRequestBody,
    dispatcher: CoroutineDispatcher
) {
    (dependencies.router as ScreenRouter).emit(ScreenStartEvent(ProgressState()))
    val store = dependencies.mainStore
    val response = (store as MainStore).payBinding(requestBody)
    val result = when (response) {
        is ContentResponse.Failure -> {
            // A NoInternet failure carries a retry lambda built from the same dependencies,
            // request body and dispatcher, so a retry sends the identical request again; every
            // other error goes to HandleBindingError with isRegistrationFlow set to false.
            when (response.error) {
                is ErrorEntity.NoInternet -> ErrorResult2(
                    NoInternetConnectionError2(retry = PayBindingRetryLambda(dependencies, requestBody, dispatcher))
                )

                else -> HandleBindingError(response.error, isRegistrationFlow = false)
            }
        }

        is ContentResponse.Success -> HandlePayResult(PaymentCompleted)
    }
    (dependencies.router as ScreenRouter).emit(result)
}
