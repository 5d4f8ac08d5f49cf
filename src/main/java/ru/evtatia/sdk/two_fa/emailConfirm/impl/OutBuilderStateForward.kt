/*
 * Defers passing the builder's state to reducerEffect until the returned lambda is invoked.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * The action returned is whatever reducerEffect produces for that state.
 */
internal fun EmailConfirmReducer.forwardState(
    builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
): suspend () -> EmailConfirm.Action = {
    reducerEffect(builder.state)
}
