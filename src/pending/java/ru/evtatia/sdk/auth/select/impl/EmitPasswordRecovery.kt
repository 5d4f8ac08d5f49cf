package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.PasswordRecoveryEffect
import ru.evtatia.sdk.auth.select.PasswordRecoverySuccess
import ru.evtatia.sdk.auth.select.SelectEvent

internal class EmitPasswordRecovery(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) {
    suspend operator fun invoke() {
        // Event must be PasswordRecoverySuccess or the cast throws; its value passes through
        // unchanged.
        store.effect(PasswordRecoveryEffect((event as PasswordRecoverySuccess).value))
    }
}
