package ru.evtatia.sdk.auth.finishing.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.finishing.failure.CallSupportEffect
import ru.evtatia.sdk.auth.finishing.failure.CancelClickAction
import ru.evtatia.sdk.auth.finishing.failure.DoneClickAction
import ru.evtatia.sdk.auth.finishing.failure.FailureAction
import ru.evtatia.sdk.auth.finishing.failure.FailureContentState
import ru.evtatia.sdk.auth.finishing.failure.FailureEffect
import ru.evtatia.sdk.auth.finishing.failure.FailureState
import ru.evtatia.sdk.auth.finishing.failure.FinishEffect
import ru.evtatia.sdk.auth.finishing.failure.RetryClickAction
import ru.evtatia.sdk.auth.finishing.failure.ShowSupportSheetEffect
import ru.evtatia.sdk.auth.finishing.failure.SupportClickAction
import ru.evtatia.sdk.auth.finishing.failure.WriteSupportEmailEffect
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The finishing-failure screen's rules: the state only says whether the support button shows;
 * each click becomes its effect (close, the support sheet, e-mail or phone).
 */
internal class AuthFinishingFailureBusinessLogic(
    private val showState: suspend (FailureState) -> FailureAction,
    private val showEffect: suspend (FailureEffect) -> Unit,
) : (FailureState, FailureAction) -> Out<FailureState, FailureAction> {

    override fun invoke(state: FailureState, action: FailureAction): Out<FailureState, FailureAction> {
        val effect = when (action) {
            CancelClickAction -> FinishEffect
            RetryClickAction -> ShowSupportSheetEffect
            SupportClickAction -> WriteSupportEmailEffect
            DoneClickAction -> CallSupportEffect
        }
        return Out(state) {
            output { showEffect(effect) }
            input { showState(this.state) }
        }
    }
}

/**
 * Builds the finishing-failure screen's view model; the support button shows when the host has a
 * way to reach the support ([showSupportButton]).
 */
internal class AuthFinishingFailureViewModelFactory(
    private val showSupportButton: Boolean,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<FailureState, FailureAction, FailureEffect>(
            FEATURE,
            { Out(FailureContentState(showSupportButton)) { input { showState(state) } } }
        ) {
            AuthFinishingFailureBusinessLogic(showState, showEffect)
        } as T

    companion object {
        private const val FEATURE = "AuthFinishingFailure"
    }
}
