/*
 * Select effect asking to show the registration step, typed as SetEmail.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail

internal data class ShowRegistrationStep(
    val registrationProcess: SetEmail
): SelectEffect()
