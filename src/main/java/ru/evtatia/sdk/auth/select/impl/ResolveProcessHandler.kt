package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.ProcessExpired
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.auth.select.SelectEvent

internal class ResolveProcessHandler(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) : suspend () -> Any? {
    private val dependencies: SelectAccountCommands get() = store.dependencies as SelectAccountCommands

    /**
     * Event must be SelectAccount or the cast throws.
     */
    override suspend operator fun invoke() =
        with(event as SelectAccount) {
            when {
                // Compared against server time, not the device clock. A null expireAt never
                // expires, and an instant equal to now is not yet expired.
                expireAt?.isBefore(dependencies.serverTimeApi.now()) == true -> {
                    ProcessExpired
                }

                else -> dependencies.executeProcess(
                    processType = processType,
                    login = uid,
                    processId = processId,
                )
            }
        }
}
