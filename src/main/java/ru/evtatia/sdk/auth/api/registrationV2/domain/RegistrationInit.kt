/*
 * Holds the starting RegistrationValue together with a tmx session id that may be null.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

data class RegistrationInit(
    val registrationProcess: RegistrationValue,
    val tmxSessionId: String?
)
