/*
 * Reports a bank choice: each invoke passes a BankSelectedEvent holding the constructor's bankId
 * to holder.eventHandler.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankSelectedEvent

internal class SelectBankLambda(
    private val holder: BankListHolder,
    private val bankId: String
) {
    suspend operator fun invoke() {
        holder.eventHandler(BankSelectedEvent(bankId))
    }
}
