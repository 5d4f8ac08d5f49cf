/*
 * Treats the input as a StateEmitter and runs a SupervisedDispatchCoroutine for it on the given
 * dispatcher, suspending until that coroutine finishes.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DispatchWithSupervisor(
    private val repository: DispatcherProvider,
    private val dispatcher: Client
) : ContextualAction() {
    override suspend fun execute(input: Any?, dispatcher: CoroutineDispatcher) {
        val current = input as StateEmitter
        // Here dispatcher is the execute parameter, which shadows the constructor property of the
        // same name; the caller's context is restored when withContext returns.
        withContext(dispatcher) {
            SupervisedDispatchCoroutine(this@DispatchWithSupervisor, current, dispatcher)
                .invoke()
        }
    }
}
