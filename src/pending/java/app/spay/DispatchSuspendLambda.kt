package app.spay

import kotlinx.coroutines.CoroutineDispatcher

/** Runs GetPayOnlineUseCase with the given request and dispatcher. */
class DispatchSuspendLambda(
    private val task: GetPayOnlineUseCase,
    private val request: GetPayOnlineUseCaseRequestParams,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Suspends until execute finishes; any value it returns is discarded here.
     */
    suspend fun invoke() {
        task.execute(request, dispatcher)
    }
}
