package app.spay

/** The phone number sign-in screen has started. */
object ScreenStartedEvent

/** The phone number sign-in screen has stopped. */
object ScreenStoppedEvent

/** The phone number sign-in screen's close button, with no page to go back to. */
object CloseClickedEvent

/** The network the sign-in page was loaded over is lost. */
object NetworkLost
