/*
 * Suspend callable that returns holder.stateHandler applied to builder.state, read at invoke time,
 * not at construction.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal class StateHandlerSecondLambda(
    private val holder: BankListHolder,
    private val builder: Out.Builder<*, *>
) {
    suspend operator fun invoke(): Any? {
        return holder.stateHandler(builder.state)
    }
}
