/*
 * Deferred call that runs GetPayOnlineUseCase.execute with the stored request and dispatcher each
 * time it is invoked.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

internal class SubmitRequestLambda(
    private val store: GetPayOnlineUseCase,
    private val request: GetPayOnlineUseCaseRequestParams,
    private val dispatcher: CoroutineDispatcher,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        store.execute(request, dispatcher)
    }
}
