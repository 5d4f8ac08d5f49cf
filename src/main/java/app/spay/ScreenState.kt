package app.spay

/** Marker of the sign-in states [EmptyScreenState], [IdleScreenState] and [ClosedState]; declares nothing. */
interface ScreenState
