/*
 * Empty abstract base for email-confirm actions, extended by OffersChecked, SendAnalyticsForScreen
 * and ShowHelp.
 */
package ru.evtatia.sdk.auth.email.confirm;

public abstract class EmailConfirmAction {
}
