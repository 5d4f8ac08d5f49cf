package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.DeeplinkReceived
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaAction
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaCancelEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaCloseEffect
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaDoneState
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEffects
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaRetryAction
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaReturnEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState
import ru.evtatia.sdk.auth.socialAccounts.esia.FinishWithData
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The ESIA screen's rules: retry opens the authorization page and waits; coming back without the
 * redirect waits with the choice to open it again; the redirect finishes with its Uri; cancel
 * closes.
 */
class EsiaBusinessLogic(
    private val showState: suspend (EsiaState) -> EsiaEvent,
    private val showEffect: suspend (EsiaAction) -> Unit,
    private val source: suspend () -> EsiaEvent,
) : (EsiaState, EsiaEvent) -> Out<EsiaState, EsiaEvent> {

    override fun invoke(state: EsiaState, event: EsiaEvent): Out<EsiaState, EsiaEvent> {
        val (next, effect) = when (event) {
            EsiaRetryAction -> EsiaDoneState to EsiaEffects
            EsiaReturnEvent -> EsiaDoneState to null
            is DeeplinkReceived -> state to FinishWithData(event.data)
            EsiaCancelEvent -> state to EsiaCloseEffect
            else -> return Out.skip(state, source)
        }
        return Out(next) {
            if (effect != null) output { showEffect(effect) }
            input { showState(this.state) }
        }
    }
}
