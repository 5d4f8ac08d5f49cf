package app.spay

/** Base of the fraud review's hints. */
abstract class ReviewBase
