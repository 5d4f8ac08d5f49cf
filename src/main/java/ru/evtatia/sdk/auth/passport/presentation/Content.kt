/*
 * Profile state carrying the loaded account for the content screen.
 */
package ru.evtatia.sdk.auth.passport.presentation

import ru.evtatia.sdk.auth.api.account.model.UserAccount

internal data class Content(
    val account: UserAccount,
) : PassportProfileState
