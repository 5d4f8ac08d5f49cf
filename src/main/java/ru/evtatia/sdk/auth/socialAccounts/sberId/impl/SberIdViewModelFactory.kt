package ru.evtatia.sdk.auth.socialAccounts.sberId.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAction
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAllowAction
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAuthorized
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdCancelAction
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdCancelled
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdEffect
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdInitialState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLaunchFailed
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLaunchRequest
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLoading
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdRedirectReceived
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdWaitingState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the Sber ID screen's view model: it first asks the user for access; allowing opens the
 * provider and waits (allowing again reopens it); the provider's redirect authorizes; declining
 * or a failed launch ends the screen.
 */
internal class SberIdViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<SberIdState, SberIdAction, SberIdEffect>(
            "SberId",
            {
                Out<SberIdState, SberIdAction>(SberIdInitialState) {
                    output { showEffect(SberIdLoading) }
                    input { showState(state) }
                }
            }
        ) {
            { state, action ->
                val (next, effect) = when (action) {
                    SberIdAllowAction -> SberIdWaitingState to SberIdLaunchRequest
                    is SberIdRedirectReceived -> state to SberIdAuthorized
                    SberIdCancelAction, SberIdLaunchFailed -> state to SberIdCancelled
                }
                Out(next) {
                    output { showEffect(effect) }
                    input { showState(this.state) }
                }
            }
        } as T
}
