/*
 * Suspending call that passes the builder's current state to the host's stateEffect and returns
 * its result.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class BuilderStateNotifier(
    private val host: PhoneCallReducer,
    private val builder: Out.Builder<PhoneCall.State, PhoneCall.Action>
) {
    suspend operator fun invoke(): Any? {
        // builder.state is read on each call, not captured when the object is built.
        return host.stateEffect(builder.state)
    }
}
