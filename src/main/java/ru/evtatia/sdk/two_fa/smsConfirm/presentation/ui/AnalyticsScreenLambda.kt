/*
 * Wraps a view model as a suspending function of a coroutine scope; each call sends one
 * screen-analytics action, always tagged with the registration process type.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import kotlinx.coroutines.CoroutineScope
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private class AnalyticsScreenLambda(
    private val viewModel: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; the action goes straight to the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleAction(SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
    }
}
