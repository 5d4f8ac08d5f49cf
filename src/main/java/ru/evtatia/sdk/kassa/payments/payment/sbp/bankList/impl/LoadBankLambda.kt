package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

internal class LoadBankLambda(
    private val holder: BankListHolder
) {
    /**
     * holder.bankListKey is read when invoked, not captured at construction.
     */
    suspend operator fun invoke(): Any {
        return holder.repository.loadBanks(holder.bankListKey)
    }
}
