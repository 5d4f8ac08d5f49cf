package spay.sdk.domain.model.response

/** The gateway's answer to the SDK sign-in. */
class SdkAuthResponseBody
