/*
 * Wraps the recovery process of a PasswordRecoverySelectAccountSuccess event in a
 * ShowPasswordRecoveryStep and hands it to the store's effect function.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccess
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowPasswordRecoveryStep

internal class EmitPasswordRecovery(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) : suspend () -> Unit {
    /**
     * Throws if handed any other event type.
     */
    override suspend operator fun invoke() {
        (store.effect as suspend (SelectEffect) -> Unit)(ShowPasswordRecoveryStep((event as PasswordRecoverySelectAccountSuccess).passwordRecoveryProcess))
    }
}
