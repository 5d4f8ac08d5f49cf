package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out

internal class BuilderStateDispatch(
    private val host: PhoneCallReducer,
    private val builder: Out.Builder
) {
    /**
     * Hands the builder's current state to host.stateEffect and returns its result.
     */
    suspend operator fun invoke(): Any? {
        return host.stateEffect(builder.state)
    }
}
