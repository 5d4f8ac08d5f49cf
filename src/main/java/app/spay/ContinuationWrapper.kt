package app.spay

internal class ContinuationWrapper(
    private val owner: FraudMonViewModel2
) {

    /**
     * Resuming runs loadFormTexts on the owner and returns its Unit result.
     */
    suspend fun resume(): Unit =
        owner.loadFormTexts()
}
