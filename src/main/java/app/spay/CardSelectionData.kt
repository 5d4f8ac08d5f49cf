/*
 * Wraps a single EmissionMode value; equality and copying follow that mode.
 */
package app.spay

internal data class CardSelectionData(val mode: EmissionMode)
