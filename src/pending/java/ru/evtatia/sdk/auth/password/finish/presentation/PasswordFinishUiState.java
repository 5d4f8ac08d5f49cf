package ru.evtatia.sdk.auth.password.finish.presentation;

/**
 * Marker interface that declares no members.
 */
public abstract interface PasswordFinishUiState {
}
