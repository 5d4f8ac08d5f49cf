/*
 * FraudCheckHolder case whose getFraudCheckResult returns the same FraudMonCheckResult given to
 * its constructor and superclass.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class OtpReviewMode(val fraudMonCheckResultParams: FraudMonCheckResult) : FraudCheckHolder(fraudMonCheckResultParams) {
    override fun getFraudCheckResult(): FraudMonCheckResult = fraudMonCheckResultParams
}
