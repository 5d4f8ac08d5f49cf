package ru.evtatia.sdk.kassa.payments.tokenize

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.ApiException
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeRepository
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Tokenizes a payment method. Paying from the money account needs the payment authorization
 * first: without it (nor a token from it) the result asks for it. A server failure also goes to
 * the error handler.
 */
class TokenizeInteractor(
    private val repository: TokenizeRepository,
    private val errorHandler: CoroutineExceptionHandler,
    private val auth: PaymentAuthRepository,
    private val paymentAuthRepository: ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository,
) {
    suspend fun tokenize(parameters: PaymentParameters, type: PaymentMethodType, card: JSONObject?, savePaymentMethod: Boolean): TokenizeResult {
        if (type == PaymentMethodType.EVTATIA_MONEY && auth.isAuthRequired() && !auth.isAuthPassed()
            && paymentAuthRepository.paymentAuthToken == null
        ) {
            return TokenizeResult.PaymentAuthRequired
        }
        return try {
            TokenizeResult.Success(withContext(Dispatchers.IO) { repository.tokenize(parameters, type, card, savePaymentMethod) })
        } catch (e: ApiException) {
            errorHandler.handleException(EmptyCoroutineContext, e)
            TokenizeResult.Failure(e)
        }
    }
}
