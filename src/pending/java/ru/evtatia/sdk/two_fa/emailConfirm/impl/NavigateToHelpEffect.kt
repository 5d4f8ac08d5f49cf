package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * When run, passes NavigateToHelp to outputFlow; it yields no follow-up action.
 */
internal fun EmailConfirmReducer.NavigateToHelpEffect(): suspend () -> Unit = {
    outputFlow(EmailConfirm.Effect.NavigateToHelp)
}
