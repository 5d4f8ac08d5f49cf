/*
 * Passes builder.state, read when invoked, to holder.stateHandler and returns that possibly null
 * result unchanged.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal class StateHandlerLambda(
    private val holder: BankListHolder,
    private val builder: Out.Builder<*, *>
) {
    suspend operator fun invoke(): Any? {
        return holder.stateHandler(builder.state)
    }
}
