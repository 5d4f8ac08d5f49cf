/*
 * Abstract base class with no fields or methods, so each subclass defines all its content.
 */
package ru.evtatia.sdk.auth.email.confirm;

public abstract class EmailConfirmViewState {
}
