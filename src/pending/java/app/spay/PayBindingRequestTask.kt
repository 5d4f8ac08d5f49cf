/*
 * Sends a pay-with-binding request built from the view model's request params, on Dispatchers.IO.
 */
package app.spay

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.PayBindingRequestBody

internal class PayBindingRequestTask(
    private val host: AuthInteractor
) {
    suspend fun run() {
        val model = host
        val strategy = model.viewModel.payStrategy.value
        // Any other strategy sends nothing.
        if (strategy is PayStrategy.PayWithBinding) {
            val body = PayBindingRequestBody(model.viewModel.requestParams())
            // MVP0 goes to bindingRequestExecutor and DEPRECATED to bindingRequestRunner; any
            // other version sends nothing.
            when (strategy.version) {
                PayStrategy.PayWithBinding.FeatureVersion.MVP0 -> {
                    model.bindingRequestExecutor.execute(body, Dispatchers.IO)
                }
                PayStrategy.PayWithBinding.FeatureVersion.DEPRECATED -> {
                    model.bindingRequestRunner.execute(body, Dispatchers.IO)
                }
                else -> Unit
            }
        }
    }
}
