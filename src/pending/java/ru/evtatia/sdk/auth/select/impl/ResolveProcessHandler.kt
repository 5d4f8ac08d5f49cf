package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.ProcessExpired
import ru.evtatia.sdk.auth.select.ResolveProcess
import ru.evtatia.sdk.auth.select.SelectEvent

internal class ResolveProcessHandler(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) {
    private val dependencies: SelectAccountCommands get() = store.dependencies as SelectAccountCommands

    /**
     * Event must be ResolveProcess or the cast throws.
     */
    suspend operator fun invoke() =
        with(event as ResolveProcess) {
            when {
                // Compared against server time, not the device clock. A null expiresAt never
                // expires, and an instant equal to now is not yet expired.
                expiresAt?.isBefore(dependencies.serverTimeApi.now()) == true -> {
                    ProcessExpired
                }

                else -> dependencies.executeProcess(
                    processType = processType,
                    token = processToken,
                    processId = processId,
                )
            }
        }
}
