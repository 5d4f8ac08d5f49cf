package ru.evtatia.sdk.auth.password.finish.presentation

/**
 * Marker interface that declares no members.
 */
internal sealed interface PasswordFinishUiState {

    /** Nothing is shown. */
    object Blank : PasswordFinishUiState

    /** The finish message with its button. */
    object Content : PasswordFinishUiState
}
