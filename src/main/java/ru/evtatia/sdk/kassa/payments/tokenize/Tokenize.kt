package ru.evtatia.sdk.kassa.payments.tokenize

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/** What the tokenize screen shows. */
sealed class TokenizeState {
    object Start : TokenizeState()
    data class Progress(val type: PaymentMethodType) : TokenizeState()
    data class Tokenized(val token: String, val type: PaymentMethodType) : TokenizeState()
    data class PaymentAuthRequired(val type: PaymentMethodType) : TokenizeState()
    data class Error(val error: Throwable) : TokenizeState()
}

/** What the tokenize screen and its commands give. [card] is the card's data for a bank card. */
sealed class TokenizeAction {
    data class Tokenize(val type: PaymentMethodType, val card: JSONObject?, val savePaymentMethod: Boolean) : TokenizeAction()
    data class Finished(val type: PaymentMethodType, val result: TokenizeResult) : TokenizeAction()
}

/** What the tokenize screen does once. */
sealed class TokenizeEffect {
    data class Tokenized(val token: String, val type: PaymentMethodType) : TokenizeEffect()
    data class RequirePaymentAuth(val type: PaymentMethodType) : TokenizeEffect()
}

sealed class TokenizeResult {
    data class Success(val token: String) : TokenizeResult()
    object PaymentAuthRequired : TokenizeResult()
    data class Failure(val error: Throwable) : TokenizeResult()
}
