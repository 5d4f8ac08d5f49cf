/*
 * Bonus withdrawal is on by default; when set, amount is subtracted, times 100, from the payment
 * sum.
 */
package app.spay

data class WithdrawBonuses(
    val isOn: Boolean = true,
    val amount: Int? = null,
)
