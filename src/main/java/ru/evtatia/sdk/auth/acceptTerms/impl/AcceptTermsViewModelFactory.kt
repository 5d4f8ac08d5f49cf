/*
 * Supplies the AcceptTerms screen's RuntimeViewModel, which starts from Loaded and
 * drives an AcceptTermsReducer built from the runtime dependencies plus the injected repository
 * and analytics (null: nothing is logged).
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.acceptTerms.Effect
import ru.evtatia.sdk.auth.acceptTerms.Loaded
import ru.evtatia.sdk.auth.acceptTerms.State
import ru.evtatia.sdk.auth.acceptTerms.Action
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

@Suppress("UNCHECKED_CAST")
internal class AcceptTermsViewModelFactory(
    private val repository: AcceptTermsRepository,
    private val analytics: AcceptTermsAnalytics?,
) : ViewModelProvider.Factory {
    /**
     * Always builds a RuntimeViewModel whatever modelClass is; the class-level suppression covers
     * the unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        RuntimeViewModel(
            "AcceptTerms",
            ::buildOut,
            createReducer(),
        ) as T

    private fun createReducer() = { deps: RuntimeViewModelDependencies<State, Action, Effect> ->
        AcceptTermsReducer(
            deps.showState as Function2<*, *, *>,
            deps.showEffect as Function2<*, *, *>,
            deps.source as Function1<*, *>,
            repository,
            analytics,
        ) as (State, Action) -> Out<State, Action>
    }

    /**
     * Registers an input handler that shows the builder's current state.
     */
    private fun bindInput(dependencies: RuntimeViewModelDependencies<State, Action, Effect>, builder: Out.Builder<State, Action>) {
        builder.run {
            input(ShowStateInitLambda(dependencies, builder) as suspend () -> Action)
        }
    }

    /**
     * Initial output: the Loaded state with the input binding above applied.
     */
    private fun buildOut(dependencies: RuntimeViewModelDependencies<State, Action, Effect>): Out<State, Action> = Out(Loaded) {
        bindInput(dependencies, this)
    }
}
