package app.spay

data class HandleCreateOtpSdkResult(

    val result: OtpOutcome,

    val timerTime: Long = 45000L,

    ) : AuthResult()
