package ru.evtatia.sdk.auth.select

/**
 * The chosen account was not sent as the process had expired (the choice's expiry check gives it
 * as `ProcessExpired`); the feature asks to start again (the expiry dialog).
 */
internal data object ResetAction : SelectEvent()
