/*
 * Empty abstract base type with no members of its own.
 */
package ru.evtatia.sdk.auth.password.create;

public abstract class PasswordCreateEffect {
}
