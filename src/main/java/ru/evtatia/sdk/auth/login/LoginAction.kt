package ru.evtatia.sdk.auth.login

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * What the login entry's feature takes: the screen's actions ([SubmitLoginAction],
 * [ConfirmAuthAction], [LoginActionBack]) and the server's answers below.
 */
internal sealed class LoginAction {

    /** The server gave the next step of the process. */
    data class Answered(val process: AuthProcess) : LoginAction()

    /** The step failed. */
    data class Failed(val failure: Failure) : LoginAction()
}

/** Back from the login entry (or from its dialogs). */
internal object LoginActionBack : LoginAction()
