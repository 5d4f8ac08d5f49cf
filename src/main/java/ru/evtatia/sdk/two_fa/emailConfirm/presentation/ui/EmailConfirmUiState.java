/*
 * Marker type for the states the e-mail confirmation screen can render; InitState implements it.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

public interface EmailConfirmUiState {
}
