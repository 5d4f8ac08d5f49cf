/*
 * Passport event carrying one required account token string.
 */
package ru.evtatia.sdk.auth.passport

internal data class Init(
    val accountToken: String,
) : PassportEvent()
