package ru.evtatia.sdk.auth.password.enter

/** "Forgot the password": the recovery of the process's account starts. */
internal data class Retry(val processId: String) : PasswordEnterAction()
