/*
 * Passport event carrying a required account token, shaped like Init.
 */
package ru.evtatia.sdk.auth.passport

internal data class InitEmailProcess(
    val accountToken: String,
) : PassportEvent()
