package ru.evtatia.sdk.kassa.payments.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayAction
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayEffect
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayErrorState
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayState
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * The bank app confirmation for a plain activity: hands its view model's effects and errors over
 * on the main thread.
 */
object SberPayScreen {

    @JvmStatic
    fun observe(
        owner: LifecycleOwner,
        viewModel: RuntimeViewModel<SberPayState, SberPayAction, SberPayEffect>,
        onOpenBankApp: (String) -> Unit,
        onStatus: (ConfirmationStatus) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        owner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            viewModel.states.collect { if (it is SberPayErrorState) onError(it.error) }
        }
        owner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            for (effect in viewModel.effects) {
                when (effect) {
                    is SberPayEffect.OpenBankApp -> onOpenBankApp(effect.url)
                    is SberPayEffect.Result -> onStatus(effect.status)
                }
            }
        }
    }
}
