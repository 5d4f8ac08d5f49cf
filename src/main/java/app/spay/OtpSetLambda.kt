package app.spay

// Sets the received OTP value on the otp view
internal class OtpSetLambda(
    private val fragment: OtpFragment,
) : suspend (String?) -> Unit {
    /**
     * A null otp is ignored, and a non-null one throws if the binding is gone.
     */
    override suspend fun invoke(otp: String?) {
        if (otp != null) {
            val binding = fragment.currentBinding ?: throw ViewBindingException.INSTANCE
            (binding as ScreenViewModel).otpView.setOTP(otp)
        }
    }
}
