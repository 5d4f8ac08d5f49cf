package ru.evtatia.sdk.kassa.payments.paymentAuth

internal class BooleanAuthInvoker(
    private val deps: PaymentAuthDeps,
    private val input: BooleanAuthInput
) {
    /**
     * Only input.flag reaches the handler; no amount is passed, unlike AmountAuthInvoker.
     */
    suspend operator fun invoke(): Any? {
        // first argument is left empty here
        return deps.booleanAuthHandler.auth(null, input.flag)
}
}
