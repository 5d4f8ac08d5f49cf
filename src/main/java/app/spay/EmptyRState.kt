package app.spay

/** Sent to the code screen's view model when the screen stops. */
object EmptyRState : AbstractSpayModel()
