/*
 * Renders the state held by an output builder through the reducer's state handler.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState
import ru.evtatia.sdk.march.Out

/**
 * The event returned by the handler becomes this function's result.
 */
internal suspend fun renderStateLambda(dependencies: EsiaReducer, builder: Out.Builder<EsiaState, EsiaEvent>) =
    (dependencies.stateHandler as suspend (EsiaState) -> EsiaEvent)(builder.state)
