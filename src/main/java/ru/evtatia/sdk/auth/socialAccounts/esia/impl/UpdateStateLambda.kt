/*
 * Passes the builder's current state to the reducer's state handler and returns the event that
 * handler produces.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState
import ru.evtatia.sdk.march.Out

internal suspend fun updateStateLambda(dependencies: EsiaReducer, builder: Out.Builder<EsiaState, EsiaEvent>) =
    (dependencies.stateHandler as suspend (EsiaState) -> EsiaEvent)(builder.state)
