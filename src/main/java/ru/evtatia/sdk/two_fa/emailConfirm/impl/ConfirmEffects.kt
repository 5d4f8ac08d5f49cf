package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action

/**
 * The server calls of the e-mail confirmation, each answered as the reducer's next action.
 */
internal interface ConfirmEffects {

    suspend fun startSession(processId: String): Action

    suspend fun confirmCode(processId: String, confirmCode: String, attemptsLeft: Int): Action
}
