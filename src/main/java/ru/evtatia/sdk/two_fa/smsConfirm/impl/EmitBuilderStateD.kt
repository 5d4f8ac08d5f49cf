/*
 * Hands the Out builder's state to an injected display callback and returns the action it
 * produces.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Shows the builder's current state.
 */
internal class EmitBuilderStateD(
    private val showState: suspend (SmsConfirm.State) -> SmsConfirm.Action,
    private val output: Out.Builder<out SmsConfirm.State, SmsConfirm.Action>
) {

    /**
     * The builder's state is read on each call.
     */
    suspend operator fun invoke() = showState(output.state)
}
