/*
 * Passes an Out builder's state to an injected display callback and returns the action it yields.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Shows the builder's current state.
 */
internal class EmitBuilderStateE(
    private val showState: suspend (SmsConfirm.State) -> SmsConfirm.Action,
    private val output: Out.Builder<out SmsConfirm.State, SmsConfirm.Action>
) {

    /**
     * The state is taken when invoked, not when constructed.
     */
    suspend operator fun invoke() = showState(output.state)
}
