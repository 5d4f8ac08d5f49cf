package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class CodeChangeMapper(
    private val host: PhoneCallReducer,
    private val action: PhoneCall.Action,
    private val error: PhoneCall.State.Error
) {
    suspend operator fun invoke(): PhoneCall.Action {
        // The action must be CodeChanged, or this cast throws ClassCastException.
        val code = (action as PhoneCall.Action.CodeChanged).code
        // With codeLength 6, "123456" is confirmed and "123" only updates.
        val codeLength = error.session.codeLength
        // A complete code is confirmed, a partial one only updates the input
        return if (code.length == codeLength) PhoneCall.Action.ConfirmCode(code)
        else PhoneCall.Action.UpdateCode(code)
    }
}
