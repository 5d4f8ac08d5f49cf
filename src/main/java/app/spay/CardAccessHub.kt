package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The profile's card-access input ([UserProfileViewModel.cardAccessHub], written from its one caller,
 * [ResetAndNotifyLambda], which clears it once the sign-in is revoked): its state and text, which
 * [refresh] publishes on [shown].
 */
class CardAccessHub {
    var currentState: Any? = null
    var inputText: String = ""
    val shown = MutableStateFlow<Pair<Any?, String>>(null to "")

    fun refresh() {
        shown.value = currentState to inputText
    }
}

/** Sent once the profile's input is cleared after a revoke ([ResetAndNotifyLambda]). */
object ResetEvent
