package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.RedirectActivity.Companion.BONUSES_NOT_ENOUGH
import spay.sdk.domain.model.response.ErrorEntity

/**
 * Pays the order online (written from its callers: [MessengerFactory] builds it, [SubmitRequestLambda]
 * runs it): sends the body over the gateway repository on [context] and puts the outcome on the
 * navigator: [HandlePayResult] with [PaymentCompleted], the bonuses error ([ShowPayBonusesError],
 * whose retry pays again) or another refusal's [ErrorState]; no internet is an [ErrorResult2] whose
 * retry pays again. The gateway call is signed by the token session.
 */
internal class GetPayOnlineUseCase(
    private val repository: PaymentMarker,
    store: SpayStore,
    sessionMarker: SessionMarker,
    private val navigator: Navigator2,
    features: FeaturesHandler,
    placeholder: Placeholder,
) {
    suspend fun execute(request: GetPayOnlineUseCaseRequestParams, context: CoroutineDispatcher) {
        val paid = withContext(context) { (repository as IpAddressApi).payOnline(request.payOnlineRequestBody) }
        navigator.send(
            when (paid) {
                is ContentResponse.Success -> HandlePayResult(PaymentCompleted)
                is ContentResponse.Failure ->
                    if (paid.error == ErrorEntity.NoInternet) {
                        ErrorResult2(NoInternetConnectionError2(SubmitRequestLambda(this, request, context)))
                    } else if ((paid.error as? ErrorEntity.ApiError)?.errorCode == BONUSES_NOT_ENOUGH) {
                        HandlePayResult(ShowPayBonusesError(paid.error, DispatchSuspendLambda(this, request, context)))
                    } else {
                        HandlePayResult(ErrorState(paid.error))
                    }
            }
        )
    }
}
