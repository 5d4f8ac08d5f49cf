/*
 * AuthResultBase case that wraps a SessionIdResponseBody from the SDK.
 */
package app.spay

import spay.sdk.domain.model.response.SessionIdResponseBody

data class SessionIdResult(val sessionIdResponseBody: SessionIdResponseBody) : AuthResultBase()
