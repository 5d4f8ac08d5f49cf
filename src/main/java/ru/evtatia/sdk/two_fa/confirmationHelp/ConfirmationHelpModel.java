/*
 * An empty marker interface that ConfirmationHelpContent implements, giving confirmation-help
 * state values a common type.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp;

public interface ConfirmationHelpModel {
}
