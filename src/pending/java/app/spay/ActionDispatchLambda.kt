/*
 * Runs the pay-online use case with fixed request parameters on the given dispatcher, and returns
 * its result.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

internal class ActionDispatchLambda(
    private val repository: GetPayOnlineUseCase,
    private val request: GetPayOnlineUseCaseRequestParams,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() = repository.execute(request, dispatcher)
}
