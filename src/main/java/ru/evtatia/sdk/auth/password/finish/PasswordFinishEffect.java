/*
 * Empty abstract base type for password finish screen effects, with no members.
 */
package ru.evtatia.sdk.auth.password.finish;

public abstract class PasswordFinishEffect {
}
