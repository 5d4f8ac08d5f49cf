/*
 * Models the receipt email field as empty, as content with an optional email and validation error,
 * or as a failed send holding the email.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt

import ru.rustore.sdk.pay.model.AppUserEmail

sealed interface EmailState {

    object Empty : EmailState
    data class Content(
        val email: AppUserEmail?,
        val validationError: EmailValidationError?
    ) : EmailState
    data class Error(
        val email: AppUserEmail
    ) : EmailState
}
