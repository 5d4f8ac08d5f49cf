/*
 * True when the strategy is PayWithBonuses and the payment tools hold a bonus payment, or when the
 * strategy's tool type is PAYMENT_ACCOUNTS; stateHolder must be a BnplViewModel.
 */
package app.spay

import spay.sdk.api.SPaymentTool
import spay.sdk.domain.model.PayStrategy

class PayStrategyCheck(private val stateHolder: Repository2, private val config: CardListViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return ((stateHolder as BnplViewModel).payStrategy.value == PayStrategy.PayWithBonuses && PayUtils.hasBonusesPayment(config.paymentTools, MatchType.ONE_OF)) || ((stateHolder as BnplViewModel).payStrategy.value as PayStrategy).toolType == SPaymentTool.PAYMENT_ACCOUNTS
    }
}
