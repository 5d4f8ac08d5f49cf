/*
 * Suspending lambda that, when invoked, passes its stored OTP confirmation request and dispatcher
 * to the runner's runInContext.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

class DispatchedCallLambda(
    private val handler: ContextualRunner,
    private val request: ConfirmOtpRequest,
    private val dispatcher: CoroutineDispatcher
) : suspend () -> Unit {
    override suspend fun invoke() {
        handler.runInContext(request, dispatcher)
    }
}
