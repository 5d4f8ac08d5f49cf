package app.spay

/** Base of the states of the selected card. */
abstract class CardState
