package app.spay

/** Base of the errors of asking for a one-time code. */
abstract class CreateOtpError
