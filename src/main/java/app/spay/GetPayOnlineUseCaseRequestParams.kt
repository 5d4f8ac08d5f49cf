/*
 * Bundles the authorization value and request body for a pay-online call.
 */
package app.spay

import spay.sdk.domain.model.request.PayOnlineRequestBody

internal data class GetPayOnlineUseCaseRequestParams(
    val authorization: String,
    val payOnlineRequestBody: PayOnlineRequestBody
)
