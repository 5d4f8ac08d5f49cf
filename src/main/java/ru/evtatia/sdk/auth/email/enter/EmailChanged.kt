/*
 * Action carrying edited email text together with whether that text passed validation.
 */
package ru.evtatia.sdk.auth.email.enter

internal data class EmailChanged(
    val email: String,
    val isValidEmail: Boolean,
) : EnterAction()
