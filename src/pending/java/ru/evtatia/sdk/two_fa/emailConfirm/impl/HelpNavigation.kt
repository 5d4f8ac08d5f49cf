package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Emits NavigateToHelp through outputFlow each time it runs and returns no action.
 */
internal fun EmailConfirmReducer.help(): suspend () -> Unit = {
    outputFlow(EmailConfirm.Effect.NavigateToHelp)
}
