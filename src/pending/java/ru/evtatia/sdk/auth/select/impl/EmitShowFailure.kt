package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowFailureEffect
import ru.evtatia.sdk.auth.select.ShowFailureState

internal class EmitShowFailure(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) {
    suspend operator fun invoke() {
        // Event must be ShowFailureState or the cast throws; the failure passes through unchanged.
        store.effect(ShowFailureEffect((event as ShowFailureState).failure))
    }
}
