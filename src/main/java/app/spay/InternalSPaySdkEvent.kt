package app.spay

/** What the SDK's own screens ask of the payment's host through the event channel. */
sealed class InternalSPaySdkEvent {

    /** The log-out screen is left: the signed-out user signs in again with a new code. */
    object LogoutRequested : InternalSPaySdkEvent()
}
