/*
 * Action sent on each edit of the nickname field, carrying the text.
 */
package ru.evtatia.sdk.auth.nickname

internal data class NicknameChanged(val nickname: String) : NicknameAction()
