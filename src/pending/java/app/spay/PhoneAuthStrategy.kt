/*
 * Phone-number auth strategy. authorize emits ShowPhoneNumberFragmentArgs for the full-emission
 * flow inside a cancellable suspension. requiresPhoneAuth reads the current strategy from the
 * store.
 */
package app.spay

import kotlinx.coroutines.suspendCancellableCoroutine
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.AuthMethod

internal class PhoneAuthStrategy(
    private val repository: FeaturesHandler,
    cardsRepository: CardsRepository,
    private val eventBus: EventSink,
    private val stateHolder: SpayStore
) : AuthStrategy {

    override suspend fun authorize(activity: RedirectActivity, flowType: AuthFlowType): AuthResult
        = suspendCancellableCoroutine<AuthResult> {
            (eventBus as EventSinkImpl).emit(ShowPhoneNumberFragmentArgs(AuthFlowType.AUTH_FOR_FULL_EMISSION))
        }

    override suspend fun requiresPhoneAuth(activity: RedirectActivity): Boolean {
        val strategy = (stateHolder as PayStrategyState).strategy.value
        // True only when the strategy is ByPhoneNumber and the PHONE_NUMBER_AUTH feature is
        // enabled. stateHolder must be a PayStrategyState or the cast throws.
        return strategy is AuthMethod.ByPhoneNumber && PayUtils.isFeatureEnabled(repository, FeatureFlag.PHONE_NUMBER_AUTH, null)
    }
}
