/*
 * Empty interface with no methods, so any class can implement it.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

public interface EsiaAction {
}
