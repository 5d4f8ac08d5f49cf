/*
 * Wraps a single CardState with data class equality and copy.
 */
package app.spay

data class SheetState(val state: CardState)
