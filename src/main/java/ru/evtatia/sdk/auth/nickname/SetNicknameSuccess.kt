/*
 * Action wrapping a UserAccount for a successful nickname change.
 */
package ru.evtatia.sdk.auth.nickname

import ru.evtatia.sdk.auth.api.account.model.UserAccount

internal data class SetNicknameSuccess(val userAccount: UserAccount) : NicknameAction()
