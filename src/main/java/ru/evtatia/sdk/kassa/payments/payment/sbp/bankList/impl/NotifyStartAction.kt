/*
 * Each invocation sends the single BankListEffect object through the holder's showEffect callback.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect

internal class NotifyStartAction(private val wiring: BankListHolder) {
    suspend operator fun invoke() {
        wiring.showEffect(BankListEffect)
    }
}
