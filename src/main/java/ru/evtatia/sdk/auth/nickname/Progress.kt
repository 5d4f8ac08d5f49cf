/*
 * State holding the submitted nickname; the controller shows it with loading enabled.
 */
package ru.evtatia.sdk.auth.nickname

internal data class Progress(
    val newNickname: String
) : NicknameState()
