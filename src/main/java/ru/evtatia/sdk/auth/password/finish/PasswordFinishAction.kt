package ru.evtatia.sdk.auth.password.finish

/**
 * What the password finish screen gives its feature: the close button, the result of signing in
 * again, and the screen's analytics ([SendAnalyticsForScreen]).
 */
abstract class PasswordFinishAction {

    /** The close button: sign in again with the new password. */
    object Close : PasswordFinishAction()

    /** Signing in again ended without a result. */
    object Cancel : PasswordFinishAction()
}
