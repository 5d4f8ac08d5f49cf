/*
 * Effect carrying the updated account; the controller flags the result and reports it.
 */
package ru.evtatia.sdk.auth.nickname

import ru.evtatia.sdk.auth.api.account.model.UserAccount

internal data class Finish(val userAccount: UserAccount) : NicknameEffect()
