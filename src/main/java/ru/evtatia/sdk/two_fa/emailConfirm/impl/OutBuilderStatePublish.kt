/*
 * Builds a suspend lambda that runs reducerEffect on the builder's state when called.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Each invocation reads state afresh and yields reducerEffect's action.
 */
internal fun EmailConfirmReducer.publishState(
    builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
): suspend () -> EmailConfirm.Action = {
    reducerEffect(builder.state)
}
