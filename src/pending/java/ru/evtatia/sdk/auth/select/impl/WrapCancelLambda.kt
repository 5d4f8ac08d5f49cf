/*
 * Unwraps the recovery process from a PasswordRecoverySelectAccountSuccessAction and passes it to
 * the owner's extraReducer inside a ShowPasswordRecoveryStep.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccessAction
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowPasswordRecoveryStep

/**
 * Internal function: () -> Unit
 */
internal class WrapCancelLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) {
    suspend operator fun invoke() {
        // Any other request type makes the cast throw ClassCastException before extraReducer runs.
        owner.extraReducer(
            ShowPasswordRecoveryStep(
                passwordRecoveryProcess = (request as PasswordRecoverySelectAccountSuccessAction).passwordRecoveryProcess
            )
        )
    }
}
