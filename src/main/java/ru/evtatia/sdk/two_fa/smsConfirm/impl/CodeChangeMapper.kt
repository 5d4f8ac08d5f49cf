package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * A mapper from [SmsConfirm.State.Error] + [SmsConfirm.Action.CodeChanged] -> ([SmsConfirm.Action.ConfirmCode] | [SmsConfirm.Action.UpdateCode])
 * The code is confirmed only when its length equals the session's code length.
 */
internal class CodeChangeMapper(
    private val error: SmsConfirm.State.Error,
    private val action: SmsConfirm.Action.CodeChanged
) {

    suspend operator fun invoke(): SmsConfirm.Action {
        val code = action.code
        // Only an exact length match confirms; shorter or longer codes update. With codeLength 6,
        // "12345" updates and "123456" confirms.
        return if (code.length == error.session.codeLength) SmsConfirm.Action.ConfirmCode(code)
        else SmsConfirm.Action.UpdateCode(code)
    }
}
