package spay.sdk.domain.model.request

/** Sent as it is built by its callers; no member is read in the build yet. */
class BindingV3SessionIdRequestBody
