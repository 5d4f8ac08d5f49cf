/*
 * Holds the editable form state for creating a password: both entries, validity flags for each
 * rule and entry, and the offers checkbox, which starts checked.
 */
package ru.evtatia.sdk.auth.password.create

internal data class Content(
    val firstPassword: String = "",
    val secondPassword: String = "",
    val isValidLetters: Boolean = false,
    val isValidLength: Boolean = false,
    val isValidNumbersContains: Boolean = false,
    val offersIsChecked: Boolean = true,
    val isValidFirstPassword: Boolean = true,
    val isValidSecondPassword: Boolean = true,
) : PasswordCreateState()
