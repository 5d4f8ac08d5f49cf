package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

private suspend fun RevokeTokenInteractor.loadContentSuspend(params: RevokeRefreshTokenParams, loadingDispatcher: CoroutineDispatcher) {
    // The loading state goes out before the load starts, so it is seen before any result or error.
    eventHandler.send(Identifiable(CommonLoadingState()))
    when (val result = (repository as ChainedHandler).load()) {
        is ContentResponse.Failure -> {
            if (result.error == ErrorEntity.NoInternet) {
                // The retry action reruns this same load with the same params and dispatcher.
                eventHandler.send(ErrorResult2(NoInternetConnectionError2(ExecuteDispatchLambda(this, params, loadingDispatcher, null))))
            } else {
                // Every failure except no internet is reported as a failed revoke.
                eventHandler.send(HandleRevokeTokenResult(RevokeTokenFailed(params.effect)))
            }
        }

        is ContentResponse.Success -> {
            eventHandler.send(HandleRevokeTokenResult(RevokeTokenSucceeded(params.effect)))
        }
    }
}
