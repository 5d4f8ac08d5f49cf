/*
 * On each invoke, returns holder.stateHandler's possibly null result for the builder's state as it
 * stands then.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal class StateHandlerThirdLambda(
    private val holder: BankListHolder,
    private val builder: Out.Builder<*, *>
) {
    suspend operator fun invoke(): Any? {
        return holder.stateHandler(builder.state)
    }
}
