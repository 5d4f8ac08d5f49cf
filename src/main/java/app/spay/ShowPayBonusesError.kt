/*
 * State pairing a bonus-payment API error with a DispatchSuspendLambda caller.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ShowPayBonusesError(val sPayApiError: ErrorEntity, val caller: DispatchSuspendLambda) :
    BaseState2()
