package app.spay

/** A feature switch was asked with a key it does not know. */
class UnknownFeatureOptionException(option: String) : IllegalArgumentException("Unknown feature option: $option")
