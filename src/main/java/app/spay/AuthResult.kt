package app.spay

/** Base of the events a sign-in step gives its screen (show a screen, handle the sign-in data). */
abstract class AuthResult
