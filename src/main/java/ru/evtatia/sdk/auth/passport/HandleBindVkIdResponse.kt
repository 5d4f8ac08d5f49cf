/*
 * Passport event holding three nullable strings: token, uuid and redirect URL.
 */
package ru.evtatia.sdk.auth.passport

internal data class HandleBindVkIdResponse(
    val token: String?,
    val uuid: String?,
    val redirectUrl: String?,
) : PassportEvent()
