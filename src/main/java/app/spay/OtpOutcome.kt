package app.spay

/** Base of the one-time-code outcomes; each carries the phone number the code went to. */
abstract class OtpOutcome @JvmOverloads constructor(private val phone: String? = null)
