/*
 * Captures the builder so reducerEffect receives its state only once the lambda runs.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Invoking twice calls reducerEffect twice, reading state each time.
 */
internal fun EmailConfirmReducer.relayState(
    builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
): suspend () -> EmailConfirm.Action = {
    reducerEffect(builder.state)
}
