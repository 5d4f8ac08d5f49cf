/*
 * Converts a ShowFailureState event into a ShowFailureStep effect with the same failure and emits
 * it through the store.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowFailureState
import ru.evtatia.sdk.auth.select.ShowFailureStep

internal class EmitShowFailure(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) : suspend () -> Unit {
    /**
     * Throws for any other event type.
     */
    override suspend operator fun invoke() {
        (store.effect as suspend (SelectEffect) -> Unit)(ShowFailureStep((event as ShowFailureState).failure))
    }
}
