/*
 * Empty abstract base for the email entry actions, such as SendAnalyticsForScreen.
 */
package ru.evtatia.sdk.auth.email.enter;

public abstract class EnterAction {}
