/*
 * Action pairing a code judged valid with its expected secret length.
 */
package ru.evtatia.sdk.auth.email.confirm

internal data class CodeValid(
    val code: String,
    val secretLength: Int
) : EmailConfirmAction()
