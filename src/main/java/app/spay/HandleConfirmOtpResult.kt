package app.spay

/** The gateway's answer to a one-time code, with the resend timer. */
data class HandleConfirmOtpResult(
    val result: Any,
    val timerTime: Long
) : AuthResult()
