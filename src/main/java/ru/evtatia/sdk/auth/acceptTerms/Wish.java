/*
 * Empty abstract base for the inputs the reducer receives, such as SendAnalyticsForScreen.
 */
package ru.evtatia.sdk.auth.acceptTerms;

public abstract class Wish {
}
