/*
 * Invoking suspends while deps' authStartHandler runs with the AuthStartSignal object.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

internal class AuthStartInvoker(
    private val deps: PaymentAuthDeps
) {
    suspend operator fun invoke() {
        deps.authStartHandler(AuthStartSignal)
}
}
