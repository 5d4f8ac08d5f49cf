package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The payment session's state store (the [SessionMarker] the view models take): the outcome of the
 * flow's last step, which a screen's view model reads when it is built. Empty until the first step
 * updates it.
 */
class ConfigHolder : SessionMarker {

    @JvmField
    val stateFlow = MutableStateFlow<Outcome?>(null)

    fun update(value: Outcome) {
        stateFlow.value = value
    }
}
