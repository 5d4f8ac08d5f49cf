package app.spay

/** The SDK's feature switches, one listener a flag, filled as the settings arrive. */
class FeaturesHandler {
    val listeners: MutableMap<FeatureFlag, FlagListener> = mutableMapOf()
}
