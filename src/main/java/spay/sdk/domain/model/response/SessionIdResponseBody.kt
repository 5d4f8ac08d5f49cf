package spay.sdk.domain.model.response

/** The gateway's answer on opening a payment session: its state and nonce, as the fake bank hands them back, and its id. */
class SessionIdResponseBody(val state: String? = null, val nonce: String? = null, val sessionId: String? = null)
