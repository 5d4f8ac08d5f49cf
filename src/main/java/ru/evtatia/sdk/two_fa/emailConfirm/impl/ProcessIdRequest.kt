package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Starts a session for this processId; throws ClassCastException unless effects is
 * EmailConfirmRepositoryEffects.
 */
internal fun EmailConfirmReducer.processId(
    content: EmailConfirm.State.Content
): suspend () -> EmailConfirm.Action = {
    val effects = effects as EmailConfirmRepositoryEffects
    effects.startSession(content.processId)
}
