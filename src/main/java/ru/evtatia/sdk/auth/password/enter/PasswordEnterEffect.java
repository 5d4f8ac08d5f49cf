/*
 * Empty abstract base type for password-entry effects; it declares no members.
 */
package ru.evtatia.sdk.auth.password.enter;

public abstract class PasswordEnterEffect {}
