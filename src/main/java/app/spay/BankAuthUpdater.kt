/*
 * Builds a FakeBankAuthData that asks for a code from the stored session-ID response and publishes
 * it as the resend-timer view model's state.
 */
package app.spay

import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.response.SessionIdResponseBody

class BankAuthUpdater(
    private val resendCodeTimerViewModel: ResendCodeTimerViewModel
) {
    suspend fun update() {
        // If no response is stored or its data is null, state and nonce are set to null.
        val response = resendCodeTimerViewModel.sessionIdUseCase.store.sessionIdResponse
            ?.data as SessionIdResponseBody?
        resendCodeTimerViewModel.mutableState.value = FakeBankAuthData(
            requestCode = true,
            state = response?.state,
            nonce = response?.nonce,
            deviceVerificationID = "E9604229-C3CC-D584-070A-DE59D36A78C3"
        )
    }
}
