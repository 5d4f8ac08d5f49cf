/*
 * Abstract PasswordFinishAction subtype with no members, extended by SendAnalyticsForScreen.
 */
package ru.evtatia.sdk.auth.password.finish;

public abstract class ApiEndpoints extends PasswordFinishAction {
}
