/*
 * A Result that carries one FraudMonReviewState and is compared by value as a data class.
 */
package app.spay

data class HandleFraudMonCheckResult(val fraudMonReviewState: FraudMonReviewState) : Result()
