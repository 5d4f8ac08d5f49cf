/*
 * Runs InsertContinuation on Dispatchers.IO and waits for it, then collects the config holder's
 * actionFlow with an ActionCollector on the caller's context; the cast throws if configHolder is
 * not a ConfigHolder.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectOrderFlowLambda(
    private val viewModel: AuthInteractor,
    private val paymentParams: ContinuationTarget,
    private val orderRepository: PaymentFeeCalculator
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, InsertContinuation(viewModel.serviceHolder))
        val configHolder = viewModel.configHolder as ConfigHolder
        val eventBus = configHolder.actionFlow
        eventBus.collect(
            ActionCollector(viewModel, paymentParams, orderRepository)
        )
    }
}
