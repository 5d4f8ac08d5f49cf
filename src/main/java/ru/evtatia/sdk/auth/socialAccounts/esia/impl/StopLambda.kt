/*
 * Emits EsiaEffects.LAUNCH_ESIA_VIDGET through the reducer's event handler, the same effect
 * startLambda sends.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaAction
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEffects

internal suspend fun stopLambda(dependencies: EsiaReducer) {
    (dependencies.eventHandler as suspend (EsiaAction) -> Unit)(EsiaEffects.LAUNCH_ESIA_VIDGET)
}
