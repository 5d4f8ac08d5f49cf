/*
 * Loads payment details through the holder's repository, using the holder's payment method id.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

internal class LoadPaymentDetailsAction(private val wiring: BankListHolder) {
    suspend operator fun invoke() = wiring.repository.loadPaymentDetails(wiring.paymentMethodId)
}
