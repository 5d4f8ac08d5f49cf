package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaAction
import ru.evtatia.sdk.auth.socialAccounts.esia.DeeplinkReceived
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.FinishWithData

// The action is expected to be a received deeplink; its data is passed on with the finish effect.
internal suspend fun forwardActionLambda(dependencies: EsiaReducer, action: EsiaEvent) {
    // Any other event type makes this cast throw ClassCastException before anything is emitted.
    (dependencies.eventHandler as suspend (EsiaAction) -> Unit)(FinishWithData((action as DeeplinkReceived).data))
}
