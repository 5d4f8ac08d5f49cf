package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui;

/**
 * Empty interface; it declares no members to implement.
 */
public interface ConfirmationHelpEvents {
}
