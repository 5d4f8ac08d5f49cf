package ru.evtatia.sdk.auth.login.presentation

/**
 * What the login entry's screen draws.
 */
internal sealed interface LoginUiState

/** Before the feature's first state: nothing can be sent yet. */
internal object InitialUiState : LoginUiState

/** The form: whether the login can be sent, and whether password recovery is offered. */
internal data class LoginState(val canSubmit: Boolean, val showRecoverPassword: Boolean) : LoginUiState
