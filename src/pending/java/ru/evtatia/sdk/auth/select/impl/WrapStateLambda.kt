/*
 * Unwraps the failure from a ShowFailureAction and passes it to the owner's extraReducer inside a
 * ShowFailureStep.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowFailureAction
import ru.evtatia.sdk.auth.select.ShowFailureStep

/**
 * Internal function: () -> Unit
 */
internal class WrapStateLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) {
    suspend operator fun invoke() {
        // Any other request type makes the cast throw ClassCastException before extraReducer runs.
        owner.extraReducer(
            ShowFailureStep(
                failure = (request as ShowFailureAction).failure
            )
        )
    }
}
