package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Throws ClassCastException unless action is CodeChanged; with codeLength 6, "12345" passes false
 * and "123456" passes true.
 */
internal fun EmailConfirmReducer.codeChange(
    action: EmailConfirm.Action,
    error: EmailConfirm.State.Error
): suspend () -> EmailConfirm.Action = {
    val effects = effects as EmailConfirmEffectsImpl
    val codeChanged = action as EmailConfirm.Action.CodeChanged
    val confirmCode = codeChanged.confirmCode
    // Confirming is enabled once the code reaches the session's code length
    effects.updateCode(
        confirmCode,
        confirmCode.length >= error.session.codeLength
    )
}
