/*
 * Starts a new-account process through the owner's dependencies and returns whatever SelectEvent
 * startProcess yields.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.CreateNewAccountAction
import ru.evtatia.sdk.auth.select.SelectEvent

/**
 * Internal function: () -> SelectEvent
 */
internal class LoadSelectionLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) {
    suspend operator fun invoke(): SelectEvent {
        val dependencies = owner.dependencies
        // Only the first argument casts; Kotlin's smart cast then lets the later arguments read
        // the CreateNewAccountAction fields straight from request.
        return dependencies.startProcess(
            processType = (request as CreateNewAccountAction).processType,
            partnerToken = request.processId,
            login = request.prefilledEmail,
            promoCodeRequired = request.addToBackStack
        )
    }
}
