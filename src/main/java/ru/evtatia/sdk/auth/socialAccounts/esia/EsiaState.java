package ru.evtatia.sdk.auth.socialAccounts.esia;

/**
 * Marker type for reducer states. EsiaReducer handles only EsiaIdleState and EsiaDoneState.
 */
public interface EsiaState {
}
