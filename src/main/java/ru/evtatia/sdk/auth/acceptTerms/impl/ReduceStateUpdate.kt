/*
 * Produces a suspend action that shows the builder's current state.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.march.Out

internal suspend fun AcceptTermsReducer.reduceStateUpdate(builder: Out.Builder<*, *>): suspend () -> Any? =
    {
        (reducer as suspend (Any?) -> Any?)(builder.state)
    }
