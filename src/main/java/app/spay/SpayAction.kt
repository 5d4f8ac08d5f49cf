package app.spay

/** Base of [DefaultSpayAction], its only subclass; declares nothing. */
abstract class SpayAction
