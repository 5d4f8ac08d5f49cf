/*
 * A review that carries a fraud-check result and has value equality: two instances are equal,
 * share a hash and print alike exactly when their results are equal.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal class OtpReview(
        val fraudMonCheckResult: FraudMonCheckResult
) : ReviewBase() {

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OtpReview) {
			return false
		}
		if (fraudMonCheckResult != other.fraudMonCheckResult) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		return fraudMonCheckResult.hashCode()
	}

	override fun toString(): String {
		return "OtpReview(fraudMonCheckResult=$fraudMonCheckResult)"
	}

}
