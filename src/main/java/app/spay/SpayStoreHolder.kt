package app.spay

/** Declared from [SpayStoreHolderFactory], its only caller: built with the store. */
class SpayStoreHolder(store: SpayStore)
