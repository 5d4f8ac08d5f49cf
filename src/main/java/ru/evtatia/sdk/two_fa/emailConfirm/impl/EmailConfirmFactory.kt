package ru.evtatia.sdk.two_fa.emailConfirm.impl

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.savedstate.SavedStateRegistryOwner
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.entryPoint.impl.ObserverAdapter
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * Builds the e-mail confirmation's view model for [processId], as the entry's
 * [AuthViewModelFactory] builds its own: a failed start is kept in the saved state, and a model
 * made again after the process was recreated starts on that failure (no automatic start).
 */
internal class EmailConfirmFactory(
    private val processId: String,
    private val effects: ConfirmEffects,
    private val analyticsLogger: EmailConfirm.AnalyticsLogger?,
    owner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(owner, null) {

    companion object {
        private val FAILURE_KEY = "${EmailConfirmFactory::class.java.name}.failure"

        @JvmStatic
        fun saveState(savedStateHandle: SavedStateHandle, state: EmailConfirm.State) {
            if (state is EmailConfirm.State.InitialError) savedStateHandle[FAILURE_KEY] = state.failure
            else savedStateHandle.remove<Failure>(FAILURE_KEY)
        }

        /**
         * Shows [state]; from Init the session starts. The screen is reported as shown first: an
         * action given while the session starts would cancel the start.
         */
        fun createViewModel(
            state: EmailConfirm.State,
            factory: EmailConfirmFactory,
            dependencies: RuntimeViewModelDependencies<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
        ): Out<EmailConfirm.State, EmailConfirm.Action> {
            factory.analyticsLogger?.invoke(state, EmailConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
            return Out(state) {
                input { dependencies.showState(state) }
                if (state is EmailConfirm.State.Init) input { factory.effects.startSession(factory.processId) }
            }
        }

        fun createReducer(
            factory: EmailConfirmFactory,
            dependencies: RuntimeViewModelDependencies<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
        ) = EmailConfirmReducer(dependencies.showState, dependencies.showEffect, dependencies.source, factory.effects, factory.analyticsLogger)
    }

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val initialState = when (val failure = handle.get<Failure>(FAILURE_KEY)) {
            is Failure -> EmailConfirm.State.InitialError(processId, failure)
            else -> EmailConfirm.State.Init(processId)
        }
        val saveState = SavedStateInitializer(handle, 0)
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(
            "EmailConfirm",
            { createViewModel(initialState, this@EmailConfirmFactory, this) },
            { createReducer(this@EmailConfirmFactory, this) },
        ).also { model ->
            val liveStates = model.states.asLiveData()
            val observer = ObserverAdapter<EmailConfirm.State> { saveState.invoke(it) }
            liveStates.observeForever(observer)
            model.addCloseable { liveStates.removeObserver(observer) }
        } as T
    }
}
