package spay.sdk.domain.model.response

/** The gateway's answer on opening a payment session: its state and nonce, as the fake bank hands them back. */
class SessionIdResponseBody(val state: String? = null, val nonce: String? = null)
