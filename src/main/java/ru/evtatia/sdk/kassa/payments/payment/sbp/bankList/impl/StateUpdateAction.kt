/*
 * Each call pushes the builder's current state through the holder's showState callback. The action
 * keeps no state of its own beyond its two references.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.march.Out

internal class StateUpdateAction(private val wiring: BankListHolder, private val builder: Out.Builder<BankListInitialState, BankListEffect>) {
    suspend operator fun invoke() = wiring.showState(builder.state)
}
