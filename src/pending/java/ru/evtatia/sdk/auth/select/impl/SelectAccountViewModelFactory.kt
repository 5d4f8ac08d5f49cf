package ru.evtatia.sdk.auth.select.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.select.SelectAccountInitialState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the "SelectAccount" runtime. logic may be null and is passed unchanged to the reducer.
 */
class SelectAccountViewModelFactory(
    private val commands: SelectCommands,
    private val logic: SelectAccountLogic?
) : ViewModelProvider.Factory{
    /**
     * modelClass is ignored: this RuntimeViewModel is always returned, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        RuntimeViewModel<SelectAccountState, SelectAccountEvent, SelectAccountAction>(
            "SelectAccount",
            { dependencies ->
                Out(SelectAccountInitialState) {
                    // As soon as the runtime starts, the first output shows
                    // SelectAccountInitialState.
                    input {
                        dependencies.showState(state)
                    }
                }
            },
            { dependencies ->
                AccountSelectionReducer(
                    showState = dependencies.showState,
                    showEffect = dependencies.showEffect,
                    commands = commands,
                    logic = logic,
                    source = dependencies.source,
                )
            }
        ) as T
}
