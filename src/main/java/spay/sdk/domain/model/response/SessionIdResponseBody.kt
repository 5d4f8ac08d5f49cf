package spay.sdk.domain.model.response

/** The gateway's answer on opening a payment session. */
class SessionIdResponseBody
