package app.spay

import kotlinx.coroutines.CoroutineScope

/** The retry-without-parts screen's retry: runs the view model's call that pays the order in full. */
internal class RetryPaymentCoroutine(private val model: PaymentResultViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (model.router as suspend () -> Unit)()
    }
}
