/*
 * Turns the builder's state into a deferred reducerEffect call returning an action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * The builder is captured, so its state is read at run time.
 */
internal fun EmailConfirmReducer.sendState(
    builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
): suspend () -> EmailConfirm.Action = {
    reducerEffect(builder.state)
}
