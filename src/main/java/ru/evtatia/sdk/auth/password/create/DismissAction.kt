package ru.evtatia.sdk.auth.password.create

/**
 * The user leaves the screen (back, or the expiry dialog dismissed).
 */
internal data object DismissAction : PasswordCreateEffect()
