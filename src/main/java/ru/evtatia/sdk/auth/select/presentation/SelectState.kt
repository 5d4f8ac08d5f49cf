package ru.evtatia.sdk.auth.select.presentation

/** What the choose-account screen shows: the accounts, or the accounts with a request running. */
internal sealed class SelectState {
    data object Initial : SelectState()
    data object Loading : SelectState()
}
