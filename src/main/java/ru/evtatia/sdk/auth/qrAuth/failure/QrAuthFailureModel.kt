package ru.evtatia.sdk.auth.qrAuth.failure

// The failure screen's feature runs on the built roots: its actions extend QrAuthFailureEvent, its
// effects QrAuthFailure; its state is the screen's presentation.Content (the route's failure).

/** Action: scan again (the button, or back). */
internal data object RetryAction : QrAuthFailureEvent()

/** Action: close the flow. */
internal data object CloseAction : QrAuthFailureEvent()

/** Effect: the user wants to scan again; the flow finishes with result code 200. */
internal data object ConfirmedEvent : QrAuthFailure()

/** Effect: the user closed the flow; it finishes with RESULT_CANCELED. */
internal data object CancelledEvent : QrAuthFailure()
