package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The bank list: loaded banks are shown, a chosen bank's app is opened on its link, and when the
 * user comes back the payment is looked up on the server, which ends the confirmation. A failed
 * load or lookup is shown as the error.
 */
internal class BankListReducer(
    private val metrics: MetricsReporter,
    private val holder: BankListHolder,
) : (BankListInitialState, BankListEffect) -> Out<BankListInitialState, BankListEffect> {

    init {
        holder.eventHandler = { metrics.report(it.name) }
    }

    override fun invoke(state: BankListInitialState, action: BankListEffect): Out<BankListInitialState, BankListEffect> =
        when (action) {
            is BankListEffect.BanksLoaded -> Out(BankListInitialState.Content(action.banks)) {
                input { StateUpdateAction(holder, this)() }
                output { ShowBankListLambda(holder)() }
            }
            is BankListEffect.LoadFailed -> Out(BankListInitialState.Error(action.error)) {
                input { ShowStateUpdateAction(holder, this)() }
            }
            is BankListEffect.SelectBank -> Out(state) {
                input { StateHandlerLambda(holder, this)() as BankListEffect }
                output { SelectBankLambda(holder, action.bank.name)() }
                output { holder.showEffect(BankListEffect.OpenBank(action.bank.url)) }
            }
            BankListEffect.BankAppClosed -> Out(state) {
                input {
                    LoadPaymentDetailsAction(holder)().fold(
                        { BankListEffect.PaymentChecked(it) },
                        { BankListEffect.LoadFailed(it) },
                    )
                }
            }
            is BankListEffect.PaymentChecked -> Out(state) {
                output { NotifyStartAction(holder)() }
            }
            else -> Out.skip(state, holder.source)
        }
}
