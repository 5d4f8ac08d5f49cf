package app.spay

/** Supertype of [ViewEventCallback]; declares nothing. */
interface ViewEventListener
