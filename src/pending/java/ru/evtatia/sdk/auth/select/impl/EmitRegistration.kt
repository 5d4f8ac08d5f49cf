package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.RegistrationCommand
import ru.evtatia.sdk.auth.select.RegistrationEffect
import ru.evtatia.sdk.auth.select.SelectEvent

internal class EmitRegistration(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) {
    suspend operator fun invoke() {
        // Event must be RegistrationCommand or the cast throws; its value passes through
        // unchanged.
        store.effect(RegistrationEffect((event as RegistrationCommand).value))
    }
}
