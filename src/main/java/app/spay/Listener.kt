package app.spay

/** Marker of [SilentListener]; declares nothing. */
interface Listener
