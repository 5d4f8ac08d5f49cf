/*
 * Empty abstract base extended by password-entry actions such as SendAnalyticsForScreen.
 */
package ru.evtatia.sdk.auth.password.enter;

public abstract class PasswordEnterAction {}
