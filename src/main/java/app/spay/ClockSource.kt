package app.spay

/** Marker of [NoOpClock]; declares nothing. */
interface ClockSource
