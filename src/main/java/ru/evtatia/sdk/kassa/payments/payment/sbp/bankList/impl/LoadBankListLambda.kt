/*
 * Suspend callable that returns holder.repository.loadBanks for the holder's bankListKey at call
 * time.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

internal class LoadBankListLambda(
    private val holder: BankListHolder
) {
    suspend operator fun invoke(): Any {
        return holder.repository.loadBanks(holder.bankListKey)
    }
}
