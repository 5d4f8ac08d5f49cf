package ru.evtatia.sdk.kassa.payments.unbind.impl

/**
 * What the unbind-card screen shows.
 */
sealed class UnbindCardState {
    object Content : UnbindCardState()
    data class Progress(val paymentInstrumentId: String) : UnbindCardState()
    data class Unbound(val paymentInstrumentId: String) : UnbindCardState()
    data class Failed(val error: Throwable) : UnbindCardState()
}

/**
 * What the unbind-card screen and the unbinding give back.
 */
sealed class UnbindCardAction {
    data class Unbind(val paymentInstrumentId: String) : UnbindCardAction()
    data class Finished(val result: UnbindCardResult) : UnbindCardAction()
}
