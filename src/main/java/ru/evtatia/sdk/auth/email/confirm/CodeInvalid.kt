/*
 * Action pairing a code judged invalid with its expected secret length.
 */
package ru.evtatia.sdk.auth.email.confirm

internal data class CodeInvalid(
    val code: String,
    val secretLength: Int
) : EmailConfirmAction()
