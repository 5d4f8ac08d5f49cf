/*
 * Builds a deferred action that sends the builder's current state to showState.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.march.Out

internal suspend fun AcceptTermsFeature.reduceState(builder: Out.Builder): suspend () -> Any? =
    {
        showState(builder.state)
    }
