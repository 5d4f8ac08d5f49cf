package app.spay

/** Base of [SpayStateDefault], its only subclass; declares nothing. */
abstract class SpayStateBase
