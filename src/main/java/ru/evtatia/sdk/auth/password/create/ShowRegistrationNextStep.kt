/*
 * Effect moving to the next registration step, with the RegistrationValue and whether offers were
 * checked.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class ShowRegistrationNextStep(
    val process: RegistrationValue,
    val isOffersChecked: Boolean,
) : PasswordCreateEffect()
