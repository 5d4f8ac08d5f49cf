package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaAction
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState
import ru.evtatia.sdk.march.RuntimeViewModel

/** The ESIA screen's view model: states, the events it takes, and the effects (EsiaAction) it gives. */
typealias EsiaViewModel = RuntimeViewModel<EsiaState, EsiaEvent, EsiaAction>
