/*
 * Starts a session for the held process through the holder's scope and returns the resulting
 * action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class CheckProcessLambda(
        private val holder: ProcessHolder,
) {
    suspend operator fun invoke(): PhoneCall.Action {
        return holder.scope.startSession(holder.process.processId);
    }
}
