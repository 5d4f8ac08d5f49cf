package app.spay

/** A text a screen shows, resolved against its context. */
interface Model : SpayMarker
