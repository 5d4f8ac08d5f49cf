/*
 * Picks the next action for an error state: forward to the next session when one is set, otherwise
 * restart the session.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ErrorNextSessionRouter(
    private val host: PhoneCallReducer,
    private val error: PhoneCall.State.Error
) {
    suspend operator fun invoke(): PhoneCall.Action {
        // Only whether this is null decides the branch; the value itself is not passed on.
        val next = error.nextSessionType
        return if (next != null) PhoneCall.Action.ForwardToNextAvailableSession
        else PhoneCall.Action.RestartSession
    }
}
