package ru.evtatia.sdk.auth.select

/**
 * What the choose-account screen's model holds: the accounts to choose from ([Default]), or a
 * request in flight.
 */
internal sealed class SelectParams {
    object Default : SelectParams()
    object Progress : SelectParams()
}
