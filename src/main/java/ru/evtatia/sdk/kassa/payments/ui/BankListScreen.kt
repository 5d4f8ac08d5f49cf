package ru.evtatia.sdk.kassa.payments.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.SbpBank
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * The fast payment bank list for a plain activity: hands its view model's states and effects over
 * on the main thread.
 */
object BankListScreen {

    @JvmStatic
    fun observe(
        owner: LifecycleOwner,
        viewModel: RuntimeViewModel<BankListInitialState, BankListEffect, BankListEffect>,
        onBanks: (List<SbpBank>) -> Unit,
        onError: (Throwable) -> Unit,
        onOpenBank: (String) -> Unit,
        onDone: () -> Unit,
    ) {
        owner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            viewModel.states.collect {
                when (it) {
                    is BankListInitialState.Content -> onBanks(it.banks)
                    is BankListInitialState.Error -> onError(it.error)
                    else -> Unit
                }
            }
        }
        owner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            for (effect in viewModel.effects) {
                when (effect) {
                    is BankListEffect.OpenBank -> onOpenBank(effect.url)
                    BankListEffect -> onDone()
                    else -> Unit
                }
            }
        }
    }
}
