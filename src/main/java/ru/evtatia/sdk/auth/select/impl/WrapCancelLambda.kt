package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccessAction
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowPasswordRecoveryStep

/**
 * Internal function: () -> Unit
 */
internal class WrapCancelLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) : suspend () -> Unit {
    /**
     * The request must be a PasswordRecoverySelectAccountSuccessAction, else the cast throws
     * before ShowPasswordRecoveryStep reaches extraReducer.
     */
    override suspend operator fun invoke() {
        (owner.extraReducer as suspend (SelectEffect) -> Unit)(
            ShowPasswordRecoveryStep(
                passwordRecoveryProcess = (request as PasswordRecoverySelectAccountSuccessAction).passwordRecoveryProcess
            )
        )
    }
}
