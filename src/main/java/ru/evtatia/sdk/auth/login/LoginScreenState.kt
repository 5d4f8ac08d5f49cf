package ru.evtatia.sdk.auth.login

/**
 * What the login entry shows: whether the login can be sent (not while it is on its way).
 */
internal sealed class LoginScreenState {
    abstract val canSubmit: Boolean
}

/** The entry as it opens. */
internal data class LoginScreenStateDefault(override val canSubmit: Boolean = true) : LoginScreenState()

/** After a password or account the server refused: the entry also offers to recover the password. */
internal data class LoginScreenStateAlternate(override val canSubmit: Boolean = true) : LoginScreenState()
