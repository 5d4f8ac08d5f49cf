package app.spay

/** Base of [DefaultBaseSpayFlow], its only subclass; declares nothing. */
abstract class BaseSpayFlow
