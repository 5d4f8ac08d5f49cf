/*
 * Exchanges an app token through spayMarker2. exchangeToken sends the token string, OTP and
 * payment id in one ExchangeTokenRequest, maps a SuccessResult's data to a model, and turns any
 * ErrorWithMessage into null instead of throwing.
 */
package app.spay

import spay.seamlessAuth.core.data.network.request.ExchangeTokenRequest

class TokenExchanger(
    private val spayMarker2: SpayMarker2
) {

    suspend fun exchangeToken(
        token: AppTokenModel,
        otp: String,
        paymentId: String
    ): AppTokenModel? {
        return when (
            val result = spayMarker2.exchange(
                ExchangeTokenRequest(
                    token.token,
                    otp,
                    paymentId
                )
            )
        ) {
            is ErrorWithMessage -> null
            is SuccessResult -> result.data.toModel()
        }
    }


}
