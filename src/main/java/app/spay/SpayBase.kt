package app.spay

/** Base of the one-time-code screen's data. */
abstract class SpayBase : CardState()
