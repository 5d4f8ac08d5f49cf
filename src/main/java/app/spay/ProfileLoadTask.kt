/*
 * Passes the OTP request to the repository's action dispatcher, with Dispatchers.IO as the
 * dispatcher.
 */
package app.spay

import kotlinx.coroutines.Dispatchers

internal class ProfileLoadTask(
    private val repository: BindingController,
    private val request: CreateOtpSdkUseCaseParams
) {
    suspend fun run() {
        repository.actionDispatcher.process(request, Dispatchers.IO)
    }
}
