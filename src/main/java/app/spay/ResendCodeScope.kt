package app.spay

/** The session-id use case as the fake bank screen reads it: [store] holds the gateway's answer on opening the session. */
class ResendCodeScope(val store: SpayStore)
