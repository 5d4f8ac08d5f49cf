/*
 * Amount entry that keeps the marker amount with its Long value, plus an optional earlier amount
 * and details.
 */
package app.spay

data class PaymentAmountItem(
    val amount: SpayMarker,
    val longAmount: Long,
    val oldAmount: SpayMarker? = null,
    val details: Any? = null,
)
