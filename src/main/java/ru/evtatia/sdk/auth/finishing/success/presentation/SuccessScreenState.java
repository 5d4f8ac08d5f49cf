/*
 * Adds a message string accessor to the empty marker interface.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

public interface SuccessScreenState extends SuccessScreenBase {
    String getMessage();
}
