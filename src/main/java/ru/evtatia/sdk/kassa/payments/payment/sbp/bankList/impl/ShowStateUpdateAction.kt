/*
 * When invoked, reads the builder's state at that moment and hands it to the holder's showState
 * callback. It returns whatever that callback returns.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.march.Out

internal class ShowStateUpdateAction(
    private val wiring: BankListHolder,
    private val builder: Out.Builder<BankListInitialState, BankListEffect>
) {
    suspend operator fun invoke() = wiring.showState(builder.state)
}
