package app.spay

/**
 * One-shot coroutine that calls viewModel.load().
 */
class ViewModelLoadCoroutine(
    val viewModel: ContinuationTarget
) {
    /**
     * Suspends until load() returns; any exception it throws reaches the caller.
     */
    suspend fun run() {
        viewModel.load()
    }
}
