package ru.evtatia.sdk.auth.qrAuth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.qrAuth.failure.CancelledEvent
import ru.evtatia.sdk.auth.qrAuth.failure.CloseAction
import ru.evtatia.sdk.auth.qrAuth.failure.ConfirmedEvent
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailure
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureEvent
import ru.evtatia.sdk.auth.qrAuth.failure.RetryAction
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.Content
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the failure screen's view model: scanning again or closing ends the flow. The screen shows
 * the route's failure (FailureController maps every state to it), so the model holds none.
 */
class FailureViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<Content, QrAuthFailureEvent, QrAuthFailure>(
            "QrAuthFailure",
            { Out<Content, QrAuthFailureEvent>(Content(null)) { input { showState(state) } } }
        ) {
            { state, action ->
                val effect = when (action) {
                    RetryAction -> ConfirmedEvent
                    CloseAction -> CancelledEvent
                    else -> null
                }
                if (effect == null) Out.skip(state, source) else Out(state) {
                    output { showEffect(effect) }
                    input { showState(this.state) }
                }
            }
        } as T
}
