/*
 * Suspends while the view model loads a session id using the given params and dispatcher.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

class InitSessionLambda(
    val repository: BindingViewModel,
    val flow: BindingSessionIdParams,
    val dispatcher: CoroutineDispatcher
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.loadSessionId(flow, dispatcher)
    }
}
