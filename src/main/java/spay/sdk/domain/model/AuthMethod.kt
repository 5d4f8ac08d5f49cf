package spay.sdk.domain.model

/** How the buyer signs in: by phone number with a one-time code, or through the bank app. */
sealed class AuthMethod {
    object ByPhoneNumber : AuthMethod()
    object SBAPP : AuthMethod()
}
