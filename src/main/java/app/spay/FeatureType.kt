package app.spay

/** The feature switches under the names the order's loading ([getListOfCards]) reads them by. */
typealias FeatureType = FeatureFlag
typealias FeatureSource = SelectionSource

fun FeaturesHandler.isFeatureEnabled(type: FeatureType, source: FeatureSource) = PayUtils.isFeatureEnabled(this, type, source) == true

fun FeaturesHandler.hasBonusesPayment(type: FlagType) = PayUtils.hasBonusesPayment(this, type)
