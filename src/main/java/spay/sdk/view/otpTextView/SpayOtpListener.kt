package spay.sdk.view.otpTextView

/** Told when a code is typed in full. */
interface SpayOtpListener {
    fun onOtpEntered(otp: String)
}
