/*
 * State for an ongoing submission, keeping both entries and the offers choice.
 */
package ru.evtatia.sdk.auth.password.create

internal data class Progress(
    val firstPassword: String,
    val secondPassword: String,
    val offersIsChecked: Boolean
) : PasswordCreateState()
