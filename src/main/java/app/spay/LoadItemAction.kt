package app.spay

/** The result that [MutableFeatureFlag] takes its flag's value from. */
class LoadItemAction(@JvmField val value: Boolean) : ListenerMarker
