package app.spay

import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.SdkAuthRequestBody

/**
 * Authorizes with the given method unless the current strategy is payment with a bound card.
 */
class PayWithBindingJob(
    private val authInteractor: AuthInteractor,
    private val authData: AuthRequestData,
    private val authMethod: SdkAuthRequestBody.AuthMethod,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The strategy is read when the job runs, and the store must be a SessionStoreImpl or the
        // cast throws.
        if ((authInteractor.sessionStore as SessionStoreImpl).payStrategy.value !is PayStrategy.PayWithBinding) {
            AuthInteractor.authorize(authInteractor, authData, authMethod)
        }
    }
}
