/*
 * Shows a forward-to-next-session effect through the host, carrying the content state's next
 * session type unchanged.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class OpenNextSessionEffect(
    private val host: PhoneCallReducer,
    private val content: PhoneCall.State.Content
) {
    suspend operator fun invoke() {
        host.showEffect(PhoneCall.Effect.ForwardToNextAvailableSession(content.nextSessionType))
    }
}
