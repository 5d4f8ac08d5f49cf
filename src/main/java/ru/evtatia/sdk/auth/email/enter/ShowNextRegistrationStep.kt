/*
 * Process event that moves on to the next registration step, carrying the value and email.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class ShowNextRegistrationStep(val process: RegistrationValue, val email: String) : EnterProcess()
