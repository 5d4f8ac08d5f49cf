package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.RefreshAccounts

internal class EmitRefreshAccounts(
    private val store: AccountSelectionReducer
) {
    suspend operator fun invoke() {
        // RefreshAccounts carries no data, so no event is needed here.
        store.effect(RefreshAccounts)
    }
}
