package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Sends the code with the session's attemptsLeft; effects must be EmailConfirmRepositoryEffects or the
 * cast throws.
 */
internal fun EmailConfirmReducer.confirmCode(
    content: EmailConfirm.State.Content
): suspend () -> EmailConfirm.Action = {
    val effects = effects as EmailConfirmRepositoryEffects
    effects.confirmCode(
        content.processId,
        content.confirmCode,
        content.session.attemptsLeft,
    )
}
