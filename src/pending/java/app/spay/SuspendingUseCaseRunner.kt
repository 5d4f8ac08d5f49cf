/*
 * Suspends while the use case executes with the stored binding OTP parameters on the given
 * dispatcher.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs [useCase] with [params] on [dispatcher].
 */
class SuspendingUseCaseRunner(
    val useCase: SessionJobRunner,
    val params: CreateBindingOtpParams,
    val dispatcher: CoroutineDispatcher
) {
    suspend fun run() {
        useCase.execute(params, dispatcher)
    }
}
