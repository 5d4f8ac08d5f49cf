package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The revoke use case (written from its callers: the first-commit `DispatchedEventHandlerFactory`
 * builds it, [ExecuteDispatchLambda] reruns it, [loadContentSuspend] runs as it under its other
 * name `RevokeTokenInteractor`): revokes the sign-in over the gateway repository ([repository]) and
 * sends the loading state and the result ([HandleRevokeTokenResult]) on the navigator ([eventHandler]).
 */
class DispatchedEventHandler(
    val repository: PaymentMarker,
    val sessionMarker: SessionMarker,
    val eventHandler: Navigator2,
    val store: SpayStore,
) {
    suspend fun execute(params: RevokeRefreshTokenUseCaseParams, dispatcher: CoroutineDispatcher) {
        withContext(dispatcher) { loadContentSuspend(params, dispatcher) }
    }
}

/** The revoke's results: each hands on the effect its request carried ([SessionSource.provideSession]). */
class RevokeTokenSucceeded(private val effect: ResetAndNotifyLambda) : SessionSource() {
    override fun provideSession(): ResetAndNotifyLambda = effect
}

class RevokeTokenFailed(private val effect: ResetAndNotifyLambda) : SessionSource() {
    override fun provideSession(): ResetAndNotifyLambda = effect
}
