package ru.evtatia.sdk.auth.oauth.failure

/**
 * The retry button of the OAuth failure screen.
 */
internal object FailureAction
