/*
 * Calls deps' amountAuthHandler with the stored input's amount and flag, returning its result
 * unchanged.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

internal class AmountAuthInvoker3(
    private val deps: PaymentAuthDeps,
    private val input: AmountAuthInput
) {
    suspend operator fun invoke(): Any? {
        return deps.amountAuthHandler.auth(input.amount, input.flag)
}
}
