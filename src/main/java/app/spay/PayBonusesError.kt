/*
 * Payment state built with true that holds the bound pay-request call as its caller.
 */
package app.spay

internal data class PayBonusesError(val caller: DispatchSuspendLambda) : PaymentState(true)
