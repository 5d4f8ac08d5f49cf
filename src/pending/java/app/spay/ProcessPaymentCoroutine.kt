/*
 * Packages one payment run as a suspend function object. Invoking it hands the stored params and
 * dispatcher to the interactor's processPayment.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

internal class ProcessPaymentCoroutine(
private val interactor: DispatcherHandler,
private val params: PaymentParams,
private val dispatcher: CoroutineDispatcher
) : suspend () -> Unit {

    override suspend fun invoke() {
        interactor.processPayment(params, dispatcher)
    }
}
