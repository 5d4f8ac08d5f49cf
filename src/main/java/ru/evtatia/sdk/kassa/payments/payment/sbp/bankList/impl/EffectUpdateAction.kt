/*
 * When invoked, sends the builder's state to the holder's showState callback. The state is read at
 * call time, not when the action is built.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.march.Out

internal class EffectUpdateAction(private val wiring: BankListHolder, private val builder: Out.Builder<BankListInitialState, BankListEffect>) {
    suspend operator fun invoke() = wiring.showState(builder.state)
}
