/*
 * Passport event holding a phone number that may be null.
 */
package ru.evtatia.sdk.auth.passport

internal data class ChangePhoneSuccess(
    val phone: String?,
) : PassportEvent()
