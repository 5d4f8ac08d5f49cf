/*
 * Runs the action dispatcher's process step with fixed OTP parameters on the given coroutine
 * dispatcher, and returns whatever that step returns.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

internal class DispatchedSuspendLambda(
    private val repository: ActionDispatcher,
    private val params: CreateOtpSdkUseCaseParams,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() = repository.process(params, dispatcher)
}
