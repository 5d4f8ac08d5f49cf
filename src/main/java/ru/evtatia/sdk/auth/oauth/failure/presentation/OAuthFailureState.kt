package ru.evtatia.sdk.auth.oauth.failure.presentation

/**
 * What the OAuth failure screen shows: the failure with its retry button.
 */
internal object OAuthFailureState
