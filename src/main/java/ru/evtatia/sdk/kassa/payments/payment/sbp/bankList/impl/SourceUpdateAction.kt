/*
 * Forwards the builder's state, as it stands on each invoke, to the holder's showState. The
 * holder's source callback is not used here.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.march.Out

internal class SourceUpdateAction(private val wiring: BankListHolder, private val builder: Out.Builder<BankListInitialState, BankListEffect>) {
    suspend operator fun invoke() = wiring.showState(builder.state)
}
