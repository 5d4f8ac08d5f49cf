/*
 * Runs a payment-order dispatch on the given dispatcher by calling dispatchOrder with this runner,
 * the request and the dispatcher.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SupervisedDispatchRunner(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: Navigator2,
    private val featuresHandler: FeaturesHandler
) : BaseAction() {

    private var counter: Int = 0


    /**
     * Suspends until dispatchOrder returns, and anything it throws is rethrown to the caller.
     */
    override suspend fun dispatch(
        request: GetPaymentOrderUseCaseRequestParams,
        dispatcher: CoroutineDispatcher
    ) {
        // The block runs as a child of the caller's Job.
        withContext(dispatcher) {
            dispatchOrder(this@SupervisedDispatchRunner, request, dispatcher)
        }
    }
}
