package app.spay

/** Declared from [NavigationHandlerFactory], its only caller: built with the navigator. */
class NavigationHandler(navigator: Navigator2)
