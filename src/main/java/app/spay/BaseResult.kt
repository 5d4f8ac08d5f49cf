package app.spay

/** Base of [DefaultResult], its only subclass; declares nothing. */
abstract class BaseResult
