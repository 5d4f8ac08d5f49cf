package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.ResetAccounts

internal class EmitResetAccounts(
    private val store: AccountSelectionReducer
) {
    suspend operator fun invoke() {
        // ResetAccounts carries no data, so no event is needed here.
        store.effect(ResetAccounts)
    }
}
