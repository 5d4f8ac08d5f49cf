/*
 * Empty abstract base that the event classes in this package extend.
 */
package ru.evtatia.sdk.auth.password.create;

public abstract class PasswordCreateEvent {
}
