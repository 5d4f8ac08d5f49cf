/*
 * Unwraps the login process from a SelectAccountSuccessAction and passes it to the owner's
 * extraReducer inside a ShowLoginStep.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccountSuccessAction
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowLoginStep

/**
 * Internal function: () -> Unit
 */
internal class WrapPayloadLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) {
    suspend operator fun invoke() {
        // Any other request type makes the cast throw ClassCastException before extraReducer runs.
        owner.extraReducer(
            ShowLoginStep(
                loginProcess = (request as SelectAccountSuccessAction).loginProcess
            )
        )
    }
}
