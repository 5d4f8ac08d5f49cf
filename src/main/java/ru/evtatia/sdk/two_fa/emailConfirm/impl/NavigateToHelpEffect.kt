package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * When run, passes ShowHelp to actionHandler; it yields no follow-up action.
 */
internal fun EmailConfirmReducer.NavigateToHelpEffect(): suspend () -> Unit = {
    actionHandler(EmailConfirm.Effect.ShowHelp)
}
