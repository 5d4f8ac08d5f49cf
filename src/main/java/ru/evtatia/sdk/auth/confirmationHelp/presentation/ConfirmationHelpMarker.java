/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

public interface ConfirmationHelpMarker {
}
