/*
 * On invoke, reads builder.state at that moment and returns whatever holder.stateHandler gives for
 * it, null included.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal class StateHandlerFourthLambda(
    private val holder: BankListHolder,
    private val builder: Out.Builder<*, *>
) {
    suspend operator fun invoke(): Any? {
        return holder.stateHandler(builder.state)
    }
}
