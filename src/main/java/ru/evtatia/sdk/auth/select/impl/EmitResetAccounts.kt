package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.EmptyState
import ru.evtatia.sdk.auth.select.SelectEffect

internal class EmitResetAccounts(
    private val store: AccountSelectionReducer
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // EmptyState (starting over) carries no data, so no event is needed here.
        (store.effect as suspend (SelectEffect) -> Unit)(EmptyState)
    }
}
