/*
 * Uses the held state to decide whether the input string goes through PayUtils.nullIfMinusOne or
 * is dropped as null.
 */
package app.spay

class InputTransformLambda(
    private val state: Outcome,
    private val input: String,
) {
    fun invoke(): Any? {
        val currentState: AuthResultBase = state.state
        // Loading qualifies only with CommonLoadingState or ListOfCardsLoadingState; any other
        // loading status falls through to the final null.
        if (currentState is Loading) {
            val loadingStatus = currentState.loadingStatus
            if (loadingStatus is CommonLoadingState) {
                return PayUtils.nullIfMinusOne(input)
            }

            if (loadingStatus is ListOfCardsLoadingState) {
                return PayUtils.nullIfMinusOne(input)
            }

        }
        if (currentState is EmptyState2) {
            return PayUtils.nullIfMinusOne(input)
        }

        if (currentState is PrepareBatchContinuation) {
            return PayUtils.nullIfMinusOne(input)
        }

        if (currentState is SessionIdResult) {
            return PayUtils.nullIfMinusOne(input)
        }

        // Every other state yields null, including a Loading whose status is neither of the two
        // accepted kinds.
        return null
    }
}
