package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/** The session's state while the fraud monitor holds the payment: [checker] gives its verdict. */
class FraudMonHolder(val checker: Checker) : AuthResultBase() {

    fun interface Checker {
        suspend fun check(): FraudMonCheckResult?
    }
}
