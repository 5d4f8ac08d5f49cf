package ru.evtatia.sdk.two_fa.api.model

/**
 * Rules a session start can break; the error body's "rule" carries the constant's name.
 */
enum class StartAuthSessionRuleViolationError {
    VELOCITY_CHECK_ERROR,
}
