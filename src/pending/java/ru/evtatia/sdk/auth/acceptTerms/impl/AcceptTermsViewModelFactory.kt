/*
 * Supplies the AcceptTerms screen's RuntimeViewModel, which starts from AcceptTermsInitial and
 * drives an AcceptTermsFeature built from the runtime dependencies plus the injected repository
 * and handlers.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsInitial
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

@Suppress("UNCHECKED_CAST")
class AcceptTermsViewModelFactory(
    private val repository: AcceptTermsRepository,
    private val handlers: AcceptTermsHandlers,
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

    private fun createReducer() = { deps: RuntimeViewModelDependencies ->
        AcceptTermsFeature(
            deps.showState,
            deps.showEffect,
            deps.source,
            repository,
            handlers,
        )
    }

    /**
     * Registers an input handler that shows the builder's current state.
     */
    private fun bindInput(dependencies: RuntimeViewModelDependencies, builder: Out.Builder) {
        builder.run {
            input {
                dependencies.showState(builder.state)
            }
        }
    }

    /**
     * Initial output: the AcceptTermsInitial state with the input binding above applied.
     */
    private fun buildOut(dependencies: RuntimeViewModelDependencies): Out = Out(AcceptTermsInitial) {
        bindInput(dependencies, this)
    }
}
