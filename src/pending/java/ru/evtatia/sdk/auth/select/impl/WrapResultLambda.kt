/*
 * Unwraps the registration process from a RegistrationSuccessAction and passes it to the owner's
 * extraReducer inside a ShowRegistrationStep.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.RegistrationSuccessAction
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowRegistrationStep

/**
 * Internal function: () -> Unit
 */
internal class WrapResultLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) {
    suspend operator fun invoke() {
        // Any other request type makes the cast throw ClassCastException before extraReducer runs.
        owner.extraReducer(
            ShowRegistrationStep(
                registrationProcess = (request as RegistrationSuccessAction).registrationProcess
            )
        )
    }
}
