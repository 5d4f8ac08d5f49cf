package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/** What went wrong with a gateway call, as the screens tell it apart. */
sealed class ErrorEntity {
    object NoInternet : ErrorEntity()
    object TimeOut : ErrorEntity()
    object Unauthorized : ErrorEntity()
    object NotFound : ErrorEntity()
    object ServiceUnavailable : ErrorEntity()
    object UnknownApiResult : ErrorEntity()
    object Unknown : ErrorEntity()
    object SdkVersionDeprecated : ErrorEntity()

    // The refusals the payment navigator shows a screen of their own for.
    object OneTimePasswordError : ErrorEntity()
    object NoBnplResponse : ErrorEntity()
    object PayBnplPartsFail : ErrorEntity()
    object NotEnoughMoneyForBnplFirstPayment : ErrorEntity()
    data class PaymentAccountError(val message: String?) : ErrorEntity()

    data class BadRequest(
        val errorCode: String? = null,
        val description: String? = null,
        val fraudMonCheckResult: FraudMonCheckResult? = null
    ) : ErrorEntity()

    data class ApiError(
        val errorCode: String,
        val description: String
    ) : ErrorEntity()
}
