package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Emits ShowHelp through actionHandler each time it runs and returns no action.
 */
internal fun EmailConfirmReducer.help(): suspend () -> Unit = {
    actionHandler(EmailConfirm.Effect.ShowHelp)
}
