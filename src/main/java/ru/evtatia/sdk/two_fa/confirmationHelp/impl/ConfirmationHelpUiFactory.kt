package ru.evtatia.sdk.two_fa.confirmationHelp.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpAction
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpBaseState
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpContent
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpState

/** Builds the help screen's model: it shows [content] and runs [ConfirmationHelpReducer]. */
internal class ConfirmationHelpUiFactory(private val content: ConfirmationHelpContent) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<ConfirmationHelpBaseState, ConfirmationHelpAction, ConfirmationHelpState>(
            "ConfirmationHelp",
            { Out(content) { input { showState(state) } } }
        ) {
            ConfirmationHelpReducer(showState as Function2<*, *, *>, showEffect as Function2<*, *, *>, source as Function1<*, *>)
                as (ConfirmationHelpBaseState, ConfirmationHelpAction) -> Out<ConfirmationHelpBaseState, ConfirmationHelpAction>
        } as T
}
