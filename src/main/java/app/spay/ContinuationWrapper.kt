package app.spay

internal class ContinuationWrapper(
    private val owner: FraudDenyBlockViewModel
) {

    /**
     * Resuming runs loadFormTexts on the owner and returns its Unit result.
     */
    suspend fun resume(): Unit =
        owner.loadFormTexts()
}
