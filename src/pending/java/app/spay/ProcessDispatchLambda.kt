/*
 * A suspend callable that passes its stored request and dispatcher to loadPaymentTools on the
 * stored processor, suspending until that call returns.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

public class ProcessDispatchLambda(
    @JvmField public val processor: PaymentOrderInteractor,
    @JvmField public val request: OrderScreenInteractorRequestParams,
    @JvmField public val dispatcher: CoroutineDispatcher,
) {
    public suspend operator fun invoke() {
        this.processor.loadPaymentTools(this.request, this.dispatcher)
    }
}
