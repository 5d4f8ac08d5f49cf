package ru.evtatia.sdk.two_fa.api.model

/**
 * Rules a code check can break; the error body's "rule" carries the constant's name.
 */
enum class CheckAuthSessionRuleViolationError {
    ACTIVE_SESSION_IS_EXPIRED,
    NO_ATTEMPTS_LEFT,
    INVALID_SECRET,
}
