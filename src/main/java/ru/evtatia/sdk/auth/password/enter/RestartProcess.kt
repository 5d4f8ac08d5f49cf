package ru.evtatia.sdk.auth.password.enter

/** The expiry dialog's action: the process starts over. */
internal data object RestartProcess : PasswordEnterAction()
