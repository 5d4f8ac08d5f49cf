package ru.evtatia.sdk.auth.login

/** Sends the entered phone or e-mail. */
internal data class SubmitLoginAction(val value: String) : LoginAction()
