/*
 * Packs one use-case call with its request and dispatcher into a stored no-argument suspend
 * function that PayBonusesError keeps.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

/** Runs GetPayOnlineUseCase with the given request and dispatcher. */
class DispatchSuspendLambda internal constructor(
    private val task: GetPayOnlineUseCase,
    private val request: GetPayOnlineUseCaseRequestParams,
    private val dispatcher: CoroutineDispatcher
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Runs in the invoking coroutine; the dispatcher is only handed on to execute, not
        // switched to here.
        task.execute(request, dispatcher)
    }
}
