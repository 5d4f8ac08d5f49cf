package ru.evtatia.sdk.auth.password.create

/**
 * The process expired: the screen shows the expiry dialog.
 */
internal data object LoadingAction : PasswordCreateEffect()
