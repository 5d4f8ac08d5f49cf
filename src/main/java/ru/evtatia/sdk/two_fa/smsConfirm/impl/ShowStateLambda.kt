/*
 * Wraps a call that hands the builder's state to the showState method of dependencies and returns
 * the action that comes back.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ShowStateLambda(
    private val dependencies: RuntimeViewModelDependencies<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>,
    private val builder: Out.Builder<SmsConfirm.State, SmsConfirm.Action>
) : suspend () -> SmsConfirm.Action {
    override suspend fun invoke(): SmsConfirm.Action {
        // The builder's state is read when invoked, not at construction, so the latest state is
        // shown.
        return dependencies.showState(builder.state)
    }
}
