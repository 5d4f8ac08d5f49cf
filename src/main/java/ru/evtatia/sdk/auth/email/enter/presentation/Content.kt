/*
 * Holds email entry state: progress flag, the email and its validity, the offers checkbox and an
 * optional error text.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

data class Content(
    val isProgress: Boolean,
    val email: String = "",
    val emailIsValid: Boolean = false,
    val offersIsChecked: Boolean = false,
    val error: String? = null
)
