package ru.evtatia.sdk.auth.password.enter

/** The server asks the user to write to the technical support: the screen opens the e-mail app. */
internal data object ContactSupport : PasswordEnterProcess()
