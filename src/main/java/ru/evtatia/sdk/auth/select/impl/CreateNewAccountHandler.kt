/*
 * Starts a new-account process from a CreateNewAccount event through the store's
 * SelectAccountCommands and returns that call's result.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.CreateNewAccount
import ru.evtatia.sdk.auth.select.SelectEvent

internal class CreateNewAccountHandler(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) : suspend () -> Any? {
    private val dependencies: SelectAccountCommands get() = store.dependencies as SelectAccountCommands

    /**
     * Throws ClassCastException for any other event type; a null prefilledEmail is passed on as an
     * empty login.
     */
    override suspend operator fun invoke() =
        with(event as CreateNewAccount) {
            dependencies.startProcess(
                processType = processType,
                processId = processId,
                login = prefilledEmail.orEmpty(),
                marketingAgreement = addToBackStack
            )
        }
}
