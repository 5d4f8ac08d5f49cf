/*
 * Each invoke sends the BankListInitEvent object to holder.eventHandler; this class adds no data
 * of its own.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitEvent

internal class ShowBankListLambda(
    private val holder: BankListHolder
) {
    suspend operator fun invoke() {
        holder.eventHandler(BankListInitEvent)
    }
}
