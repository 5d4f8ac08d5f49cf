package app.spay

/** The user cancelled the screen; the base view model ignores it. */
object CancelEvent : BaseHandler()
