/*
 * Builds the EntryPoint RuntimeViewModel and restores its starting state from the
 * SavedStateHandle: a saved Failure resumes as InitialError, otherwise Init with the configured
 * processId. buildOut attaches the inputs through bindInputs. An input shows the current state,
 * and only an Init start also loads the auth context through source. createReducer passes the
 * dependency callbacks and source to EntryPointReducer. After creation, the model's states are
 * observed through an ObserverAdapter that saves or clears the failure. That observer is removed
 * when the model closes.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure

internal class AuthViewModelFactory(
    private val config: Config,
    private val source: EntryPointDependencies,
    activity: EntryPointActivity
): AbstractSavedStateViewModelFactory(activity, null) {
    companion object {
        /**
         * The key is prefixed with the class name so it cannot clash with other entries in the
         * same handle.
         */
        private val FAILURE_KEY = "${AuthViewModelFactory::class.java.name}.failure"

        // Keeps the failure of an initial error state in the saved state handle
        @JvmStatic
        fun saveFailure(savedStateHandle: SavedStateHandle, state: EntryPoint.State) = when (state) {
            is EntryPoint.State.InitialError -> savedStateHandle.set(FAILURE_KEY, state.failure)
            is EntryPoint.State.Init -> { savedStateHandle.remove<Failure>(FAILURE_KEY); Unit }
        }

        fun bindInputs(
            state: EntryPoint.State,
            dependencies: RuntimeViewModelDependencies<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>,
            factory: AuthViewModelFactory,
            builder: Out.Builder<EntryPoint.State, EntryPoint.Action>
        ) {
            builder.input {
                dependencies.showState(builder.state)
            }
            // A restored InitialError gets no load input, so recreation after an error does not
            // trigger another lookup on its own.
            if (state is EntryPoint.State.Init) {
                builder.input {
                    factory.source.loadAuthContext(factory.config.processId)
                }
            }
        }

        /**
         * The casts pass the dependency functions as raw Function2/Function1 values; they only
         * throw if a value is not a function of that arity.
         */
        fun createReducer(
            factory: AuthViewModelFactory,
            dependencies: RuntimeViewModelDependencies<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>
        ) = EntryPointReducer(
            dependencies.showState as Function2<*, *, *>,
            dependencies.showEffect as Function2<*, *, *>,
            dependencies.source as Function1<*, *>,
            factory.source,
        )

        fun buildOut(
            state: EntryPoint.State,
            factory: AuthViewModelFactory,
            dependencies: RuntimeViewModelDependencies<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>
        ): Out<EntryPoint.State, EntryPoint.Action> = Out(
            state
        ) {
            bindInputs(state, dependencies, factory, this)
        }
    }

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // A missing key yields null and falls to Init; for example, after InitialError was saved,
        // recreation yields InitialError(processId, failure) instead.
        val initialState = when (val failure = handle.get<Failure>(FAILURE_KEY)){
            is Failure -> EntryPoint.State.InitialError(config.processId, failure)
            else -> EntryPoint.State.Init(config.processId)
        }
        // Every emitted state passes through saveFailure, so the latest InitialError is what
        // create restores. Init states clear an earlier saved failure.
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>(
            "EntryPoint",
            { buildOut(initialState, this@AuthViewModelFactory, this) },
            { createReducer(this@AuthViewModelFactory, this) as (EntryPoint.State, EntryPoint.Action) -> Out<EntryPoint.State, EntryPoint.Action> }
        ).also { model ->
            val liveStates = model.states.asLiveData()
            // observeForever needs no lifecycle owner, which the factory lacks.
            val observer = ObserverAdapter<EntryPoint.State> { state -> saveFailure(handle, state) }
            liveStates.observeForever(observer)
            // ViewModel closeables run when the model is cleared; without this, the forever
            // observer would keep the handle and model reachable.
            model.addCloseable { liveStates.removeObserver(observer) }
        } as T
    }
}
