/*
 * Emits EsiaCloseEffect through the reducer's event handler.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaAction
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaCloseEffect

internal suspend fun resumeLambda(dependencies: EsiaReducer) {
    (dependencies.eventHandler as suspend (EsiaAction) -> Unit)(EsiaCloseEffect)
}
