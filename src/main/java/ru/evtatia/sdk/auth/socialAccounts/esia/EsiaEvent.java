/*
 * Marker interface for events; EsiaReducer dispatches on its subtypes with instanceof checks.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

public interface EsiaEvent {
}
