package ru.evtatia.sdk.two_fa.phoneCall.impl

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
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.impl.SavedStateInitializer
import ru.evtatia.sdk.two_fa.entryPoint.impl.ObserverAdapter
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * Builds the phone call confirmation's view model for [processId], as the entry's
 * [AuthViewModelFactory] builds its own: a failed start is kept in the saved state, and a model
 * made again after the process was recreated starts on that failure (no automatic start).
 */
internal class PhoneCallFactory(
    private val processId: String,
    private val nextSessionType: SessionType?,
    override val scope: PhoneCallInteractorImpl,
    private val analyticsLogger: PhoneCall.AnalyticsLogger?,
    owner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(owner, null), ProcessHolder {

    /** The state the model starts from, set by [create]. */
    override lateinit var process: PhoneCall.State

    companion object {
        private val FAILURE_KEY = "${PhoneCallFactory::class.java.name}.failure"

        @JvmStatic
        fun saveState(savedStateHandle: SavedStateHandle, state: PhoneCall.State) {
            if (state is PhoneCall.State.InitialError) savedStateHandle[FAILURE_KEY] = state.failure
            else savedStateHandle.remove<Failure>(FAILURE_KEY)
        }

        /**
         * Shows [state]; from Init the session starts. The screen is reported as shown first: an
         * action given while the session starts would cancel the start.
         */
        fun createViewModel(
            state: PhoneCall.State,
            factory: PhoneCallFactory,
            dependencies: RuntimeViewModelDependencies<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>,
        ): Out<PhoneCall.State, PhoneCall.Action> {
            factory.analyticsLogger?.invoke(state, PhoneCall.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
            return Out(state) {
                val showState = ShowStateLambda(dependencies, this)
                input { showState() }
                if (state is PhoneCall.State.Init) {
                    val startSession = CheckProcessLambda(factory)
                    input { startSession() }
                }
            }
        }

        fun createReducer(
            factory: PhoneCallFactory,
            dependencies: RuntimeViewModelDependencies<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>,
        ) = PhoneCallReducer(dependencies.showState, dependencies.showEffect, dependencies.source, factory.scope, factory.analyticsLogger)
    }

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val initialState = when (val failure = handle.get<Failure>(FAILURE_KEY)) {
            is Failure -> PhoneCall.State.InitialError(processId, failure, nextSessionType)
            else -> PhoneCall.State.Init(processId, nextSessionType)
        }
        process = initialState
        val saveState = SavedStateInitializer(handle, 2)
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>(
            "PhoneCall",
            { createViewModel(initialState, this@PhoneCallFactory, this) },
            { createReducer(this@PhoneCallFactory, this) },
        ).also { model ->
            val liveStates = model.states.asLiveData()
            val observer = ObserverAdapter<PhoneCall.State> { saveState.invoke(it) }
            liveStates.observeForever(observer)
            model.addCloseable { liveStates.removeObserver(observer) }
        } as T
    }
}
