package app.spay

// Sums the amounts of all items; returns null when there is no list.
internal class SumAmountsLambda2 {
    suspend operator fun invoke(items: List<BnplGraphStep>?): Long? {
        if (items != null) {
            var total = 0L
            for (item in items) {
                total += item.amount
            }
            // An empty list gives 0, unlike a null list.
            return total
        }
        return null
    }
}
