/*
 * Wraps a reducerEffect call on the builder's state in a lambda for later running.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * State is read when the lambda runs, not when it is built.
 */
internal fun EmailConfirmReducer.dispatchState(
    builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
): suspend () -> EmailConfirm.Action = {
    reducerEffect(builder.state)
}
