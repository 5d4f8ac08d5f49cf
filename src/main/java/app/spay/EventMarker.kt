package app.spay

/** Marker of [EventBatch]; declares nothing. */
interface EventMarker
