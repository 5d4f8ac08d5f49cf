package ru.evtatia.sdk.auth.password.finish.impl

import ru.evtatia.sdk.auth.password.finish.CloseWithResult
import ru.evtatia.sdk.auth.password.finish.FinishWithResult
import ru.evtatia.sdk.auth.password.finish.LoginRequiredState
import ru.evtatia.sdk.auth.password.finish.PasswordFinishAction
import ru.evtatia.sdk.auth.password.finish.PasswordFinishEffect
import ru.evtatia.sdk.auth.password.finish.PasswordFinishIntent
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The password finish screen's rules: closing it signs in again with the new password (the screen
 * goes blank meanwhile), that sign-in's result closes the flow with it, and a sign-in given up on
 * shows the screen again.
 */
internal class PasswordFinishBusinessLogic(
    private val showState: suspend (PasswordFinishIntent) -> PasswordFinishAction,
    private val showEffect: suspend (PasswordFinishEffect) -> Unit,
    private val source: suspend () -> PasswordFinishAction,
) : (PasswordFinishIntent, PasswordFinishAction) -> Out<PasswordFinishIntent, PasswordFinishAction> {

    override fun invoke(
        state: PasswordFinishIntent,
        action: PasswordFinishAction,
    ): Out<PasswordFinishIntent, PasswordFinishAction> = when (action) {
        PasswordFinishAction.Close -> Out(PasswordFinishIntent.Reset.INSTANCE) {
            output { showEffect(LoginRequiredState) }
            input { showState(this.state) }
        }
        is CloseWithResult -> Out(state) {
            output { showEffect(FinishWithResult(action.data)) }
            input { source() }
        }
        PasswordFinishAction.Cancel -> Out(PasswordFinishIntent.Loaded.INSTANCE) {
            input { showState(this.state) }
        }
        // The screen's analytics has no logger here: wait for the next action.
        else -> Out.skip(state, source)
    }
}
