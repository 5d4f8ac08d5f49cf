package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class SessionJobRunner(
    private val navigator: Navigator,
    private val navigator2: Navigator2
) : BaseAction<CreateBindingOtpParams>() {
    override suspend fun runInContext(
        params: CreateBindingOtpParams,
        dispatcher: CoroutineDispatcher
    ) {
        // A fresh SupervisorJob replaces the caller's job, so this block is not cancelled with the
        // caller.
        withContext(dispatcher + SupervisorJob()) {
            CreateBindingOtpLambda(
                dispatcher, navigator, navigator2, params
            ).run()
        }
    }
}
