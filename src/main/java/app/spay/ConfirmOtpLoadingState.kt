package app.spay

/** The one-time code is being checked. */
class ConfirmOtpLoadingState : BaseState2()
