package ru.evtatia.sdk.auth.password.finish

/**
 * Asks the screen to start signing in again.
 */
internal object LoginRequiredState : PasswordFinishEffect()
