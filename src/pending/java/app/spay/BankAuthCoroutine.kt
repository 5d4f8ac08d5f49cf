/*
 * Waits 500 ms, asks the activity's bank authenticator to authorize with the initial flow type,
 * and sends exactly one navigation action chosen from the outcome.
 */
package app.spay

import kotlinx.coroutines.delay
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.AuthMethod
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ErrorEntity

// Authorizes through the bank app after a short delay and routes the result to the navigator
internal class BankAuthCoroutine(
    private val activity: RedirectActivity,
) {
    suspend fun invoke() {
        delay(500)
        val flowType = AuthFlowType.INITIAL_AUTH

        val authResult = activity.bankAuthenticator.authorize(activity, flowType)
        val viewModel = activity.viewModel
        val navigator = viewModel.navigator
        // Branches are tried in order. On success, SDK auth starts with the returned data and the
        // SBAPP method. The phone-number screen is shown only when the pay strategy is by phone
        // number, the feature flag is on and launchMode is not 6. Any other case sends an
        // unknown-error pay result.
        when {
            authResult.isAuthSuccess -> {
                navigator.send(
                    StartSdkAuthAction(
                        data = authResult.authData,
                        method = SdkAuthRequestBody.AuthMethod.SBAPP
                    )
                )
            }

            viewModel.bnplViewModel.payStrategyState.value is AuthMethod.ByPhoneNumber
                    && isFeatureEnabled(viewModel.featureToggles, FeatureFlag.PHONE_NUMBER_AUTH, null)
                    && SdkConfig.launchMode != 6 -> {
                navigator.send(ShowPhoneNumberScreen(flowType))
            }
            flowType == AuthFlowType.AUTH_FOR_FULL_EMISSION -> {
                navigator.send(ShowOrderScreen(OrderScreenEntry, cancel = false))
            }
            else -> navigator.send(HandlePayResult(ErrorState(ErrorEntity.Unknown)))
        }
    }
}
