package ru.evtatia.sdk.auth.email.enter

/** The expired process is started again. */
internal object RestartProcess : EnterAction()

/** The e-mail entry of [processId] was given up on in an earlier screen. */
internal data class MarkFlowAsCancelled(val processId: String) : EnterAction()
