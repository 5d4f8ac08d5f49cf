package spay.sdk.domain.model.response.otp

import app.spay.OtpOutcome

/** A code request's outcome: sent to [mobilePhone], or refused with [errorCode]. */
data class creationOneTimePasswordState(
    val mobilePhone: String?,
    val errorCode: String?,
    val errorMessage: String?
) : OtpOutcome(mobilePhone)

/** A code check's outcome: signed in when [errorCode] is null, else the gateway's code and text. */
data class confirmationOneTimePasswordState(
    val phoneNumber: String,
    val errorCode: String?,
    val message: String?
) : OtpOutcome(phoneNumber)
