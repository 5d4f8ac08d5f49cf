package app.spay

/** Base of the outcomes of confirming or resending a one-time code. */
abstract class OtpResendResult
