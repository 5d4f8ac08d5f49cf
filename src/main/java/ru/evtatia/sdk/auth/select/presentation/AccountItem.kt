/*
 * Pairs an account with whether its services are shown, as screen state.
 */
package ru.evtatia.sdk.auth.select.presentation

import ru.evtatia.sdk.auth.api.model.Account

internal data class AccountItem(val account: Account, val showServices: Boolean) : ScreenState()
