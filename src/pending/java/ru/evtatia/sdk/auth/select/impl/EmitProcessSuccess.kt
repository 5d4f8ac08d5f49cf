package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.ProcessSuccess
import ru.evtatia.sdk.auth.select.ProcessSuccessEffect
import ru.evtatia.sdk.auth.select.SelectEvent

internal class EmitProcessSuccess(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) {
    suspend operator fun invoke() {
        // Event must be ProcessSuccess or the cast throws; its value passes through unchanged.
        store.effect(ProcessSuccessEffect((event as ProcessSuccess).value))
    }
}
