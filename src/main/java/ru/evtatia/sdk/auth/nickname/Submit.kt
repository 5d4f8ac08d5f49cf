/*
 * Action sent on submit, carrying the access token passed to the controller.
 */
package ru.evtatia.sdk.auth.nickname

internal data class Submit(val accessToken: String) : NicknameAction()
