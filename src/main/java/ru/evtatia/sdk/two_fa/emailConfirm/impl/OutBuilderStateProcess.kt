/*
 * Produces a deferred action by handing the builder's current state to reducerEffect.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * builder.state is fetched at invocation time, not at creation.
 */
internal fun EmailConfirmReducer.processState(
    builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
): suspend () -> EmailConfirm.Action = {
    reducerEffect(builder.state)
}
