/*
 * Sends a ShowLoginStep carrying the login process of a SelectAccountSuccess event to the store's
 * effect function.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccountSuccess
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowLoginStep

internal class EmitProcessSuccess(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) : suspend () -> Unit {
    /**
     * Any other event type makes the cast throw.
     */
    override suspend operator fun invoke() {
        (store.effect as suspend (SelectEffect) -> Unit)(ShowLoginStep((event as SelectAccountSuccess).loginProcess))
    }
}
