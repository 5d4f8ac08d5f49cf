/*
 * Emits EsiaEffects.LAUNCH_ESIA_VIDGET through the reducer's event handler.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaAction
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEffects

internal suspend fun startLambda(dependencies: EsiaReducer) {
    (dependencies.eventHandler as suspend (EsiaAction) -> Unit)(EsiaEffects.LAUNCH_ESIA_VIDGET)
}
