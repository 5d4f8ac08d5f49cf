package app.spay

/** The analytics events of the bank app sign-in, the biometric check and pay in parts. */
enum class AnalyticsEventType {
    LC_BANK_APP_AUTH_FAIL,
    LC_BANK_APP_AUTH_GOOD,
    LC_BIO_AUTH_START,
    LC_FAIL_BIO_AUTH,
    LC_GOOD_BIO_AUTH,
    LC_PAY_BNPL_AVAILABLE,
    LC_PAY_BNPL_UNAVAILABLE,
    TOUCH,
}
