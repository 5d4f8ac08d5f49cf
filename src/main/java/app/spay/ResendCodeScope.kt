package app.spay

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody

/** The session-id use case as the fake bank screen reads it: [store] holds the gateway's answer on opening the session. */
class ResendCodeScope(val store: Store) {
    class Store(val sessionIdResponse: ContentResponse.Success<SessionIdResponseBody?>?)
}
