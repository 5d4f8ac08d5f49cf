package ru.evtatia.sdk.two_fa.api.model

/**
 * The kinds of session the session list can be asked for; JSON carries the constant's name.
 */
enum class ActiveSessionApiType {
    SMS,
    EMAIL,
    PHONE_CALL,
}
