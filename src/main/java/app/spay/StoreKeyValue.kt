package app.spay

/** A store key-value event; the base view model ignores it. */
object StoreKeyValue : BaseHandler()
