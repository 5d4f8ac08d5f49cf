package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody

/**
 * Запрос OTP-кода для привязки.
 */
internal fun sendBindingOtp(
    bindingController: BindingController,
    value: String
): suspend CoroutineScope.() -> Unit = {
    bindingController.jobRunner.runInContext(
        CreateBindingOtpParams(CreateBindingOtpRequestBody(value), true),
        Dispatchers.IO
    )
}
