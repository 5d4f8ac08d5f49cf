package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.LoadingState
import ru.evtatia.sdk.auth.select.SelectEffect

internal class EmitRefreshAccounts(
    private val store: AccountSelectionReducer
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // LoadingState (the expiry dialog) carries no data, so no event is needed here.
        (store.effect as suspend (SelectEffect) -> Unit)(LoadingState)
    }
}
