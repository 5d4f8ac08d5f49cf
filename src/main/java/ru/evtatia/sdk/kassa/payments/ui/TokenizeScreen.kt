package ru.evtatia.sdk.kassa.payments.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeAction
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeEffect
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeState
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Hands the TOKENIZE view model's results to a plain activity on the main thread: the token of a
 * tokenization, a payment authorization it needs first, or its failure. It stops when the view
 * model is cleared.
 */
object TokenizeScreen {
    @JvmStatic
    fun observe(
        viewModel: RuntimeViewModel<TokenizeState, TokenizeAction, TokenizeEffect>,
        onTokenized: (String, PaymentMethodType) -> Unit,
        onPaymentAuthRequired: (PaymentMethodType) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            viewModel.states.collect { if (it is TokenizeState.Error) onError(it.error) }
        }
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            for (effect in viewModel.effects) {
                when (effect) {
                    is TokenizeEffect.Tokenized -> onTokenized(effect.token, effect.type)
                    is TokenizeEffect.RequirePaymentAuth -> onPaymentAuthRequired(effect.type)
                }
            }
        }
    }
}
