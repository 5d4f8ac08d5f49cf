/*
 * Plain data for the bonus button: amount, label, switch and zero-order flag.
 */
package app.spay

data class SpasiboButtonState(
    val bonuses: Int,
    val bonusesString: String?,
    val isSwitcherOn: Boolean,
    val isZeroOrder: Boolean
)
