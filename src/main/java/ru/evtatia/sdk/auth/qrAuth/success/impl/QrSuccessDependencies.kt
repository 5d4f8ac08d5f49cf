package ru.evtatia.sdk.auth.qrAuth.success.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessAction
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessEffect
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/** Builds the success screen's view model: it holds no state, and closing ends the flow. */
class QrSuccessDependencies : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<Unit, QrAuthSuccessAction, QrAuthSuccessEffect>(
            "QrAuthSuccess",
            { Out<Unit, QrAuthSuccessAction>(Unit) { input { showState(state) } } }
        ) {
            { state, action ->
                when (action) {
                    QrAuthSuccessAction.OnCloseClick -> Out(state) {
                        output { showEffect(QrAuthSuccessEffect.SuccessScreenClosed) }
                        input { showState(this.state) }
                    }
                }
            }
        } as T
}
