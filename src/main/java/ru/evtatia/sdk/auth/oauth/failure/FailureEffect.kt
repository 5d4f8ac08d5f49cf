package ru.evtatia.sdk.auth.oauth.failure

/**
 * Asks the screen to start OAuth again.
 */
internal object FailureEffect
