package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

/**
 * What the create-password screen does once: the expiry dialog, leaving the screen, an error or a
 * failure notice, or the next step (with the offers choice).
 */
sealed class PasswordCreateEffect {

    /** The process expired: the screen asks to start again. */
    data object ShowExpireDialog : PasswordCreateEffect()

    /** The user leaves the screen (back, or the expiry dialog dismissed). */
    data object DismissAction : PasswordCreateEffect()

    /** A process error the server gave for the password (requirements, expiry, others). */
    data class ShowError(val error: ProcessError) : PasswordCreateEffect()

    /** A failure of the request itself. */
    data class ShowFailure(val failure: Failure) : PasswordCreateEffect()

    data class ShowNextStep(val process: AuthProcess, val isOffersChecked: Boolean) : PasswordCreateEffect()

    data class ShowRegistrationNextStep(val process: RegistrationValue, val isOffersChecked: Boolean) : PasswordCreateEffect()
}
