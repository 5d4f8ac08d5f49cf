package app.spay

/**
 * Wraps one CardState; data class equality compares only that state.
 */
data class SheetState2(val state: CardState)
