/*
 * Returns holder.stateHandler's result for builder.state as read at call time, so the result may
 * be null.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal class StateHandlerFifthLambda(
    private val holder: BankListHolder,
    private val builder: Out.Builder<*, *>
) {
    suspend operator fun invoke(): Any? {
        return holder.stateHandler(builder.state)
    }
}
