/*
 * Runs a CreateOtpAction on the supplied dispatcher, passing this dispatcher and the
 * CreateOtpSdkUseCaseParams along.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

class ActionDispatcher(
    val scopeProvider: PaymentMarker,
    val eventSink: Navigator2,
) : BaseAction() {
    override suspend fun process(
        params: Any?,
        dispatcher: CoroutineDispatcher,
    ) {
        (params as CreateOtpSdkUseCaseParams).let {
            kotlinx.coroutines.withContext(dispatcher) {
                CreateOtpAction(this@ActionDispatcher, it, dispatcher).run()
            }
        }
    }

}
