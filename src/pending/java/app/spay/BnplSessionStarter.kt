/*
 * Starts BNPL work by first sending BnplStatusEvent(false) to any registered BNPL listener. It
 * then runs BnplSessionWork on the given dispatcher and suspends until that work finishes.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BnplSessionStarter(
    private val paymentStore: DispatcherHandler,
    private val launchParams: PaymentParams,
    private val dispatcher: CoroutineDispatcher,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        paymentStore.eventRouter.listeners[FeatureFlag.BNPL]?.onEvent(BnplStatusEvent(false))
        withContext(dispatcher, BnplSessionWork(paymentStore, launchParams, dispatcher))
    }
}
