/*
 * Empty abstract base for screen states; the reducer checks values against its Loading and Loaded
 * types.
 */
package ru.evtatia.sdk.auth.acceptTerms;

public abstract class AcceptTermsState {
}
