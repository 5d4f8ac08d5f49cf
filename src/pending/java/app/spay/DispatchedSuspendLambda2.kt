/*
 * Suspending call that passes the order request params and the dispatcher to the runner's
 * dispatch, and waits for it to finish.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

class DispatchedSuspendLambda2(
    private val source: SupervisedDispatchRunner,
    private val state: GetPaymentOrderUseCaseRequestParams,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun invoke() {
        source.dispatch(state, dispatcher)
    }
}
