/*
 * Returns a suspend lambda whose action comes from reducerEffect applied to the builder's state.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Later changes to builder before invocation are seen, since state is read lazily.
 */
internal fun EmailConfirmReducer.emitState(
    builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
): suspend () -> EmailConfirm.Action = {
    reducerEffect(builder.state)
}
