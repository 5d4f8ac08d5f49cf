package app.spay

/** Base of the card list's loading states. */
abstract class CardsLoadingState
