/*
 * Empty abstract base for password-entry processes, extended by the ResetProcess singleton.
 */
package ru.evtatia.sdk.auth.password.enter;

public abstract class PasswordEnterProcess {}
