package ru.evtatia.sdk.auth.password.enter

/** The process expired: the screen asks (the expiry dialog) to start again. */
internal data object ShowNotice : PasswordEnterProcess()
