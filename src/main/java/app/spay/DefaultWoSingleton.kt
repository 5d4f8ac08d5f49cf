package app.spay

/** The default event with no payload; the base view model ignores it. */
object DefaultWoSingleton : BaseHandler()
