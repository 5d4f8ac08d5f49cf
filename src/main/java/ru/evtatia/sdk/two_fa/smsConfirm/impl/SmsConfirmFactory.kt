package ru.evtatia.sdk.two_fa.smsConfirm.impl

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
import ru.evtatia.sdk.two_fa.emailConfirm.impl.SavedStateInitializer
import ru.evtatia.sdk.two_fa.entryPoint.impl.ObserverAdapter
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Builds the SMS confirmation's view model for [processId], as the entry's [AuthViewModelFactory]
 * builds its own: a failed start is kept in the saved state, and a model made again after the
 * process was recreated starts on that failure (no automatic start).
 */
internal class SmsConfirmFactory(
    private val processId: String,
    val scope: SmsConfirmScope,
    private val analyticsLogger: SmsConfirm.AnalyticsLogger?,
    owner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(owner, null) {

    /** The state the model starts from, set by [create]. */
    lateinit var state: SmsConfirm.State

    companion object {
        private val FAILURE_KEY = "${SmsConfirmFactory::class.java.name}.failure"

        @JvmStatic
        fun saveState(savedStateHandle: SavedStateHandle, state: SmsConfirm.State) {
            if (state is SmsConfirm.State.InitialError) savedStateHandle[FAILURE_KEY] = state.failure
            else savedStateHandle.remove<Failure>(FAILURE_KEY)
        }

        /**
         * Shows [state]; from Init the session starts. The screen is reported as shown first: an
         * action given while the session starts would cancel the start.
         */
        fun createViewModel(
            state: SmsConfirm.State,
            factory: SmsConfirmFactory,
            dependencies: RuntimeViewModelDependencies<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>,
        ): Out<SmsConfirm.State, SmsConfirm.Action> {
            factory.analyticsLogger?.invoke(state, SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
            return Out(state) {
                input(ShowStateLambda(dependencies, this))
                if (state is SmsConfirm.State.Init) input(ProcessIdSessionLambda(factory))
            }
        }

        fun createReducer(
            factory: SmsConfirmFactory,
            dependencies: RuntimeViewModelDependencies<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>,
        ) = SmsConfirmReducer(
            dependencies.showState,
            dependencies.showEffect,
            dependencies.source,
            factory.scope as SmsConfirmInteractor,
            factory.analyticsLogger,
        )
    }

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val initialState = when (val failure = handle.get<Failure>(FAILURE_KEY)) {
            is Failure -> SmsConfirm.State.InitialError(processId, failure)
            else -> SmsConfirm.State.Init(processId)
        }
        state = initialState
        val saveState = SavedStateInitializer(handle, 3)
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>(
            "SmsConfirm",
            { createViewModel(initialState, this@SmsConfirmFactory, this) },
            { createReducer(this@SmsConfirmFactory, this) },
        ).also { model ->
            val liveStates = model.states.asLiveData()
            val observer = ObserverAdapter<SmsConfirm.State> { saveState.invoke(it) }
            liveStates.observeForever(observer)
            model.addCloseable { liveStates.removeObserver(observer) }
        } as T
    }
}
