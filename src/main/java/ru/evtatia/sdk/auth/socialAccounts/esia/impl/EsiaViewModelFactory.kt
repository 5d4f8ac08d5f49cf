/*
 * Builds the Esia view model as a RuntimeViewModel named "Esia" from two lambdas, each run with
 * the runtime dependencies as receiver. One lambda gives the first output, which starts idle and
 * registers an input that renders the current state. The other gives an EsiaReducer that turns
 * each state and event into the next output.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaAction as EsiaEffects
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaIdleState
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

class EsiaViewModelFactory : ViewModelProvider.Factory {

    companion object {
        // Initial output: idle state with the shown state as the first input source.
        fun createOut(dependencies: RuntimeViewModelDependencies<EsiaState, EsiaEvent, EsiaEffects>): Out<EsiaState, EsiaEvent> =
            Out(EsiaIdleState) {
                // The builder under construction is passed in, so the registered input reads the
                // state this output holds.
                bindInput(dependencies, this)
            }

        /**
         * Wires the state renderer, effect emitter and source from the dependencies into an
         * EsiaReducer, and exposes it as a function from state and event to the next output.
         */
        fun createInputHandler(dependencies: RuntimeViewModelDependencies<EsiaState, EsiaEvent, EsiaEffects>) =
            EsiaReducer(
                dependencies.showState as Function2<*, *, *>,
                dependencies.showEffect as Function2<*, *, *>,
                dependencies.source as Function1<*, *>,
            ) as (EsiaState, EsiaEvent) -> Out<EsiaState, EsiaEvent>

        fun bindInput(dependencies: RuntimeViewModelDependencies<EsiaState, EsiaEvent, EsiaEffects>, builder: Out.Builder<EsiaState, EsiaEvent>) {
            builder.input {
                // The builder's state is read when the input block runs, not when it is bound.
                dependencies.showState(builder.state)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EsiaState, EsiaEvent, EsiaEffects>(
            "Esia",
            { createOut(this) },
            { createInputHandler(this) }
        ) as T
}
