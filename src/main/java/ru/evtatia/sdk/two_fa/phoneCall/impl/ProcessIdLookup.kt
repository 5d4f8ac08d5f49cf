/*
 * Starts a session for the content state's process id through the host's session service and
 * returns the action it yields.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ProcessIdLookup(
    private val host: PhoneCallReducer,
    private val content: PhoneCall.State.Content
) {
    suspend operator fun invoke(): PhoneCall.Action {
        return host.sessionService.startSession(content.processId)
    }
}
