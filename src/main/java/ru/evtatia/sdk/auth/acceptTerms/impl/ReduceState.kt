/*
 * Builds a deferred action that sends the builder's current state to showState.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.march.Out

internal suspend fun AcceptTermsReducer.reduceState(builder: Out.Builder<*, *>): suspend () -> Any? =
    {
        (reducer as suspend (Any?) -> Any?)(builder.state)
    }
