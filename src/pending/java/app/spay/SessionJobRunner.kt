/*
 * Runs a binding OTP creation lambda on the given dispatcher, passing both navigators and the
 * params through.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SessionJobRunner(
    private val navigator: Navigator,
    private val navigator2: Navigator2
) : BaseAction<CreateBindingOtpParams>() {
    override suspend fun runInContext(
        params: CreateBindingOtpParams,
        dispatcher: CoroutineDispatcher
    ) {
        // withContext suspends the caller until run finishes and rethrows any failure from it.
        withContext(dispatcher) {
            CreateBindingOtpLambda(
                dispatcher, navigator, navigator2, params
            ).run()
        }
    }
}
