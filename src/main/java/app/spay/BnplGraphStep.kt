/*
 * Immutable value holding one graph step's title, amount, currency and two boolean flags.
 */
package app.spay

data class BnplGraphStep(
    val title        : SpayMarker,
    val amount       : Long,
    val currency     : String,
    val isBold       : Boolean,
    val isLast       : Boolean,
)
