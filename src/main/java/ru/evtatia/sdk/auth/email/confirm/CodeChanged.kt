/*
 * Action pairing the entered code with the expected secret length.
 */
package ru.evtatia.sdk.auth.email.confirm

internal data class CodeChanged(
    val code: String,
    val secretLength: Int
) : EmailConfirmAction()
