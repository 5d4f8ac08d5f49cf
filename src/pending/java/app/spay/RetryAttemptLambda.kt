/*
 * Retry step keyed on a counter stored on the use case, so repeated invocations share one count.
 * With the counter at 0, 1 or 2 it increments it and starts execute. At 3 or above it returns
 * HandlePayResult wrapping RetryExhausted.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.awaitCancellation

internal class RetryAttemptLambda(
    private val session: GetPayOnlineUseCase,
    private val request: GetPayOnlineUseCaseRequestParams,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun invokeSuspend(): Any? {
        val count = session.counter
        // At most three attempts; after starting one, suspend until cancelled
        return if (count < 3) {
            session.counter = count + 1
            session.execute(request, dispatcher)
            awaitCancellation()
        } else {
            HandlePayResult(RetryExhausted())
        }
    }
}
