package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.State
import ru.evtatia.sdk.auth.acceptTerms.Action

/**
 * Told of each event with the state it arrives in, before the feature reduces it (the screen's
 * analytics).
 */
fun interface AcceptTermsHandlers {
    operator fun invoke(state: State, wish: Action)
}
