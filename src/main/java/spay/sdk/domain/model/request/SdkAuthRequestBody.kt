package spay.sdk.domain.model.request

/** Sent as it is built by its callers; [AuthMethod] says how the buyer signed in. */
class SdkAuthRequestBody {
    /** Signed in through the bank app. */
    enum class AuthMethod { SBAPP }
}
