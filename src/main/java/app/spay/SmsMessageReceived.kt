package app.spay

/** The text of an SMS the user let the app read. */
class SmsMessageReceived(val message: String) : AbstractSpayModel()
