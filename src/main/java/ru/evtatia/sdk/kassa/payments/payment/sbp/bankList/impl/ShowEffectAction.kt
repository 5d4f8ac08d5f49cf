/*
 * Passes the builder's current state, read at invoke time, to the holder's showState. No effect is
 * emitted by this action.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.march.Out

internal class ShowEffectAction(private val wiring: BankListHolder, private val builder: Out.Builder<BankListInitialState, BankListEffect>) {
    suspend operator fun invoke() = wiring.showState(builder.state)
}
