package app.spay

/** A state a use case sends the screen ahead of its result (a loading state). */
data class Identifiable(val state: Any)
