package ru.fp.sdk.corext

class StepContinuation(
    private val registrar: ReceiverRegistrar
) {
    suspend fun run() {
        registrar.registerDeliveryReceiver(null, null)
    }
}
