package ru.evtatia.sdk.auth.select.impl

/**
 * What the choose-account screen shows: the accounts to choose from, or a request in flight.
 */
internal sealed class SelectAccountState {
    object Content : SelectAccountState()
    object Progress : SelectAccountState()
}
