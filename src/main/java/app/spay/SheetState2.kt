package app.spay

/**
 * Wraps one CardState; data class equality compares only that state.
 */
internal data class SheetState(val state: CardState)
