/*
 * Action wrapping a Failure for an unsuccessful nickname change.
 */
package ru.evtatia.sdk.auth.nickname

import ru.evtatia.sdk.auth.api.model.Failure

internal data class SetNicknameFail(val failure: Failure) : NicknameAction()
