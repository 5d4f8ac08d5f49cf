package ru.evtatia.sdk.two_fa.api.model

/**
 * The kinds of confirmation session the API starts; JSON carries the constant's name.
 */
enum class ApiSessionType {
    SMS,
    EMAIL,
    PHONE_CALL,
}
