package ru.evtatia.sdk.auth.oauth.failure

/**
 * The OAuth failure feature's only state: the failure is shown.
 */
internal object FailureState
