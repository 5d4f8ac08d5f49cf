package app.spay

/** Base of [EmptyResultState], its only subclass; declares nothing. */
abstract class ResultState
