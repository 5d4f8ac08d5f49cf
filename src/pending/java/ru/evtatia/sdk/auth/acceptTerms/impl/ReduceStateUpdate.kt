/*
 * Produces a suspend action that shows the builder's current state.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.march.Out

internal suspend fun AcceptTermsFeature.reduceStateUpdate(builder: Out.Builder): suspend () -> Any? =
    {
        showState(builder.state)
    }
