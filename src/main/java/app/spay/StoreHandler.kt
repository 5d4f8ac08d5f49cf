package app.spay

/** Declared from [StoreHandlerFactory], its only caller: built with the store. */
class StoreHandler(store: SpayStore)
