package ru.evtatia.sdk.march

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.evtatia.sdk.logging.EvtaTiaLogger

/**
 * Runs a feature: the [initial] Out, then for each action the reducer made by [logic]. Each Out's
 * outputs run, its inputs race for the next action, and that action goes through the reducer
 * again. States reach the screen through [states], effects once each through [effects], and
 * failed commands through [exceptions]. The screen gives actions with [handleAction].
 */
class RuntimeViewModel<S, A, E>(
    private val featureName: String,
    initial: RuntimeViewModelDependencies<S, A, E>.() -> Out<S, A>,
    logic: RuntimeViewModelDependencies<S, A, E>.() -> (S, A) -> Out<S, A>,
) : ViewModel() {

    private val stateFlow = MutableSharedFlow<S>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
    private val effectChannel = Channel<E>(Channel.UNLIMITED)
    private val exceptionChannel = Channel<Throwable>(Channel.UNLIMITED)
    private val actions = Channel<A>(Channel.UNLIMITED)

    val states: Flow<S> = stateFlow.asSharedFlow()
    val effects: ReceiveChannel<E> = effectChannel
    val exceptions: ReceiveChannel<Throwable> = exceptionChannel

    private val dependencies = RuntimeViewModelDependencies<S, A, E>(
        showState = { state ->
            stateFlow.emit(state)
            actions.receive()
        },
        showEffect = { effect -> effectChannel.send(effect) },
        source = { actions.receive() },
    )

    init {
        val reducer = logic(dependencies)
        val first = initial(dependencies)
        viewModelScope.launch {
            var out = first
            while (true) {
                val action = run(out) ?: break
                out = reducer(out.state, action)
            }
        }
    }

    fun handleAction(action: A) {
        actions.trySend(action)
    }

    /**
     * Starts the outputs, then waits for the first input to give an action; the other inputs are
     * cancelled. Gives null when no input gives an action.
     */
    private suspend fun run(out: Out<S, A>): A? = coroutineScope {
        out.outputs.forEach { command -> viewModelScope.launch { guarded(command) } }
        if (out.inputs.isEmpty()) return@coroutineScope null
        val results = Channel<A?>(Channel.UNLIMITED)
        val jobs: List<Job> = out.inputs.map { command ->
            launch { results.send(guarded(command)) }
        }
        var action: A? = null
        repeat(jobs.size) {
            if (action == null) action = results.receive()
        }
        jobs.forEach { it.cancel() }
        action
    }

    private suspend fun <T> guarded(command: suspend () -> T): T? = try {
        command()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        EvtaTiaLogger.e(featureName, "command failed", e)
        exceptionChannel.send(e)
        null
    }
}
