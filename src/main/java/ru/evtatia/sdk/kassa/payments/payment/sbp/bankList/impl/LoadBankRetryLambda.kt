package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

internal class LoadBankRetryLambda(
    private val holder: BankListHolder
) {
    /**
     * Sends the same loadBank request as LoadBankLambda, with holder.bankListKey.
     */
    suspend operator fun invoke(): Any {
        return holder.repository.loadBanks(holder.bankListKey)
    }
}
