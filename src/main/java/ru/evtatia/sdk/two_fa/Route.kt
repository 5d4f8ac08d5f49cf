/*
 * Lists the navigation destinations of the confirmation flow; two of them carry a session type as
 * their argument.
 */
package ru.evtatia.sdk.two_fa

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.two_fa.domain.SessionType

/**
 * Marking the interface and every route serializable lets route objects be passed directly to
 * navigate.
 */
@Serializable
sealed interface Route {
    @Serializable
    data object SmsConfirm : Route

    @Serializable
    data class ConfirmationHelp(val sessionType: SessionType) : Route

    @Serializable
    data object EmailConfirm : Route

    @Serializable
    data class PhoneCall(val nextSessionType: SessionType) : Route

    @Serializable
    data object EntryPoint : Route
}
