package ru.evtatia.sdk.auth.password.create

/**
 * The create-password screen's states: the fields with their checks, or the request running.
 */
sealed class PasswordCreateState {

    /**
     * Validity flags of the fields default to true so no error shows before input; the three rule
     * flags start false; offers start checked.
     */
    data class Content(
        val firstPassword: String = "",
        val secondPassword: String = "",
        val isValidLetters: Boolean = false,
        val isValidLength: Boolean = false,
        val isValidNumbersContains: Boolean = false,
        val offersIsChecked: Boolean = true,
        val isValidFirstPassword: Boolean = true,
        val isValidSecondPassword: Boolean = true,
    ) : PasswordCreateState()

    /** Keeps both passwords and the offers choice while the request runs. */
    data class Progress(
        val firstPassword: String,
        val secondPassword: String,
        val offersIsChecked: Boolean = true,
    ) : PasswordCreateState()
}
