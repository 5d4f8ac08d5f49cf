/*
 * Passes the OTP params and Dispatchers.IO to the controller's action.perform.
 */
package app.spay

import kotlinx.coroutines.Dispatchers

suspend fun ioTask(
    dispatchers: BindingController,
    request: ConfirmBindingOtpParams
) = dispatchers.action.perform(data = request, dispatchers = Dispatchers.IO)
