/*
 * Review case that carries a FraudMonCheckResult, compared by value.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class ReviewHint(val fraudMonCheckResult: FraudMonCheckResult) : ReviewBase()
