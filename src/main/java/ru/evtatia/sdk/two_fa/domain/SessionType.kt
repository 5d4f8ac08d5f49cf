package ru.evtatia.sdk.two_fa.domain

/**
 * How the user confirms: a code by SMS, a code by e-mail or a phone call. UNKNOWN_ENUM stands for
 * a kind this SDK does not know.
 */
enum class SessionType {
    SMS,
    EMAIL,
    PHONE_CALL,
    UNKNOWN_ENUM,
}

/**
 * The kinds of open session the session list can be asked for.
 */
enum class ActiveSessionType {
    SMS,
    EMAIL,
    PHONE_CALL,
}
