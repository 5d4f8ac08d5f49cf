package ru.evtatia.sdk.auth.api

import kotlinx.serialization.Serializable

/**
 * The kind of process a screen works in; routes carry it so each screen calls the matching api.
 */
@Serializable
enum class ProcessType {
    LOGIN,
    LOGIN_OAUTH,
    REGISTRATION,
    ENROLLMENT,
    PASSWORD_RECOVERY,
    CHANGE_PASSWORD,
    IDENTIFIER,
    EMAIL,
}
