/*
 * Holds one immutable snapshot of the password-creation screen: the progress flag, both typed
 * passwords, three password-rule flags and two per-field validity flags that the screen turns into
 * error messages.
 */
package ru.evtatia.sdk.auth.password.create.presentation

/**
 * The rule flags default to false, so no rule shows as met at first, while both field flags
 * default to true, so neither field shows an error message until a new snapshot sets them false.
 */
data class PasswordCreateContent(
    val isProgress: Boolean = false,
    val firstPassword: String = "",
    val secondPassword: String = "",
    val isValidLetters: Boolean = false,
    val isValidLength: Boolean = false,
    val isValidNumbersContains: Boolean = false,
    val isValidFirstPassword: Boolean = true,
    val isValidSecondPassword: Boolean = true
) {
    override fun toString(): String =
        "Content(isProgress=$isProgress, firstPassword=$firstPassword, secondPassword=$secondPassword, " +
            "isValidLetters=$isValidLetters, isValidLength=$isValidLength, " +
            "isValidNumbersContains=$isValidNumbersContains, isValidFirstPassword=$isValidFirstPassword, " +
            "isValidSecondPassword=$isValidSecondPassword)"
}
