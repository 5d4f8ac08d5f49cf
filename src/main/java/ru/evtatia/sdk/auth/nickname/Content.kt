/*
 * State holding the nickname being edited while no request is running.
 */
package ru.evtatia.sdk.auth.nickname

internal data class Content(
    val newNickname: String
) : NicknameState()
