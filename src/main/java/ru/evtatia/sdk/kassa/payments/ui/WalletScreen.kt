package ru.evtatia.sdk.kassa.payments.ui

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthAction
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthEffect
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthAction
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthEffect
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthState
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Hands the wallet's view models' results to a plain activity on the main thread: the sign-in to
 * start and its outcome (MoneyAuth), and the payment authorization's code requests and outcome
 * (PAYMENT_AUTH). Each stops when its view model is cleared.
 */
object WalletScreen {
    @JvmStatic
    fun observeMoneyAuth(
        viewModel: RuntimeViewModel<UserAuthState, UserAuthAction, UserAuthEffect>,
        onStartAuth: (Intent) -> Unit,
        onAuthorized: () -> Unit,
        onCancelled: () -> Unit,
    ) {
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            viewModel.states.collect {
                when (it) {
                    is UserAuthState.Authorized -> onAuthorized()
                    is UserAuthState.Cancelled -> onCancelled()
                    else -> Unit
                }
            }
        }
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            for (effect in viewModel.effects) {
                if (effect is UserAuthEffect.StartAuth) onStartAuth(effect.intent)
            }
        }
    }

    /** [onInputCode] gets whether the last code was refused. */
    @JvmStatic
    fun observePaymentAuth(
        viewModel: RuntimeViewModel<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>,
        onInputCode: (Boolean) -> Unit,
        onAuthorized: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            viewModel.states.collect {
                when (it) {
                    is PaymentAuthState.InputCode -> onInputCode(it.wrongCode)
                    is PaymentAuthState.Error -> onError(it.error)
                    else -> Unit
                }
            }
        }
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            for (effect in viewModel.effects) {
                if (effect is PaymentAuthEffect.Authorized) onAuthorized()
            }
        }
    }
}
