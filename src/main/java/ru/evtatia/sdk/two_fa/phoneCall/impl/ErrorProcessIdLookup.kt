/*
 * Starts a session for the error state's process id through the host's session service and returns
 * the action it yields.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ErrorProcessIdLookup(
    private val host: PhoneCallReducer,
    private val error: PhoneCall.State.Error
) {
    suspend operator fun invoke(): PhoneCall.Action {
        return host.sessionService.startSession(error.processId)
    }
}
