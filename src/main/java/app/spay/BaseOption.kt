package app.spay

/** Base of [DefaultOption], its only subclass; declares nothing. */
abstract class BaseOption
