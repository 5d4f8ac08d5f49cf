/*
 * Shows a forward-to-next-session effect through the host, carrying the error state's next session
 * type unchanged.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ErrorOpenNextSessionEffect(
    private val host: PhoneCallReducer,
    private val error: PhoneCall.State.Error
) {
    suspend operator fun invoke() {
        host.showEffect(PhoneCall.Effect.ForwardToNextAvailableSession(error.nextSessionType))
    }
}
