package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Starts a session from the Error state's processId; effects must be EmailConfirmRepositoryEffects.
 */
internal fun EmailConfirmReducer.errorProcessId(
    error: EmailConfirm.State.Error
): suspend () -> EmailConfirm.Action = {
    val effects = effects as EmailConfirmRepositoryEffects
    effects.startSession(error.processId)
}
