/*
 * Bundles the authorization value with the SessionIdRequestBody into one parameter object.
 */
package app.spay

import spay.sdk.domain.model.request.SessionIdRequestBody

public data class GetSessionIdUseCaseRequestParams(
    val authorization: String,
    val sessionIdRequestBody: SessionIdRequestBody
)
