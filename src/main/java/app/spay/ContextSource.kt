package app.spay

/** Marker of [ContextHolder]; declares nothing. */
interface ContextSource
