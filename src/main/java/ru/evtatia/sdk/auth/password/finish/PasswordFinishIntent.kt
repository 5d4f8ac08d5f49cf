package ru.evtatia.sdk.auth.password.finish

/**
 * Empty abstract base that declares no members.
 */
internal sealed class PasswordFinishIntent {

    /** The finish screen is shown. */
    object Loaded : PasswordFinishIntent()

    /** The screen is blank while sign-in runs again. */
    object Reset : PasswordFinishIntent()
}
