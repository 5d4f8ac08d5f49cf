/*
 * Picks the next action for a content state: forward to the next session when one is set,
 * otherwise restart the session.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class NextSessionRouter(
    private val host: PhoneCallReducer,
    private val content: PhoneCall.State.Content
) {
    suspend operator fun invoke(): PhoneCall.Action {
        // Only whether this is null decides the branch; the value itself is not passed on.
        val next = content.nextSessionType
        return if (next != null) PhoneCall.Action.ForwardToNextAvailableSession
        else PhoneCall.Action.RestartSession
    }
}
