/*
 * Action reporting a successful email confirmation, carrying the resulting registration value.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class ConfirmEmailSuccess(val process: RegistrationValue) : EnterAction()
