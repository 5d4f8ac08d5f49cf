/*
 * Totals BNPL item amounts: a null list gives null, and an empty list gives 0.
 */
package app.spay

internal class SumAmountsLambda {
    fun run(items: List<BnplPaymentItem>?): Long? {
            return items?.sumOf { it.amount }
        }
}
