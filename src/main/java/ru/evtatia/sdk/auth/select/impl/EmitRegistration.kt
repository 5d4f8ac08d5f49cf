/*
 * Passes a RegistrationSuccess event's registration process to the store's effect function as a
 * ShowRegistrationStep.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.RegistrationSuccess
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowRegistrationStep

internal class EmitRegistration(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) : suspend () -> Unit {
    /**
     * Suspends until the effect function returns, and other event types make the cast throw.
     */
    override suspend operator fun invoke() {
        (store.effect as suspend (SelectEffect) -> Unit)(ShowRegistrationStep((event as RegistrationSuccess).registrationProcess))
    }
}
