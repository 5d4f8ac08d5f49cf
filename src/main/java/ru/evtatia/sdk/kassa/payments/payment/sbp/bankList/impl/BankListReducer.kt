package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The bank list: loaded banks are shown and a chosen bank's app is opened on its link; the user
 * coming back from it ends the list (the confirmation then looks the payment up). A failed load is
 * shown as the error.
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
                output { NotifyStartAction(holder)() }
            }
            else -> Out.skip(state, holder.source)
        }
}
