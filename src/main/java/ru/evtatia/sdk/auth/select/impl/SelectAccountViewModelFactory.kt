/*
 * Builds the account-selection view model as a RuntimeViewModel named SelectAccount. Its start
 * step shows SelectParams.Default, and its reducer is an AccountSelectionReducer given the
 * commands and optional analytics.
 */
package ru.evtatia.sdk.auth.select.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.select.SelectAction
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.SelectParams
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class SelectAccountViewModelFactory(
    private val commands: SelectCommands,
    private val logic: SelectAnalytics? = null
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored: every call returns this RuntimeViewModel, cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<SelectParams, SelectAction, SelectEffect>(
            "SelectAccount",
            {
                Out(SelectParams.Default) {
                    // As soon as the runtime starts, the first output shows SelectParams.Default.
                    input {
                        showState(state)
                    }
                }
            }
        ) {
            // The runtime's callbacks are cast to raw function types to fit the reducer's
            // constructor.
            AccountSelectionReducer(
                showState as Function2<*, *, *>,
                showEffect as Function2<*, *, *>,
                source as Function1<*, *>,
                commands,
                logic,
            ) as (SelectParams, SelectAction) -> Out<SelectParams, SelectAction>
        } as T
}
