/*
 * Revokes the refresh token. It sends a common loading state, calls revokeToken on the repository
 * cast to ChainedHandler, and sends one event to eventHandler.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

internal suspend fun DispatchedEventHandler.loadContentSuspend(params: RevokeRefreshTokenUseCaseParams, loadingDispatcher: CoroutineDispatcher) {
    eventHandler.send(Identifiable(CommonLoadingState()))
    when (val result = (repository as ChainedHandler).revokeToken()) {
        is ContentResponse.Failure -> {
            // Only NoInternet gets the error holding ExecuteDispatchLambda, which captures this
            // handler, the params and the dispatcher. Every other failure becomes
            // RevokeTokenFailed.
            if (result.error == ErrorEntity.NoInternet) {
                eventHandler.send(ErrorResult2(NoInternetConnectionError2(ExecuteDispatchLambda(this, params, loadingDispatcher))))
            } else {
                eventHandler.send(HandleRevokeTokenResult(RevokeTokenFailed(params.effect)))
            }
        }

        is ContentResponse.Success -> {
            // Both outcomes pass params.effect through unchanged.
            eventHandler.send(HandleRevokeTokenResult(RevokeTokenSucceeded(params.effect)))
        }
    }
}
