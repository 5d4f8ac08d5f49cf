package app.spay

/** The screen is idle; the base view model ignores it. */
object IdleState : BaseHandler()
