/*
 * Action reporting a successful send in the registration flow, with its registration value.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class SendEmailRegistrationSuccess(val process: RegistrationValue) : EnterAction()
