package app.spay

/** Why the bank app's sign-in runs: the first sign-in, or again for the full card list. */
enum class AuthFlowType {
    INITIAL_AUTH,
    AUTH_FOR_FULL_EMISSION,
}
