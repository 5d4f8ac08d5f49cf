package app.spay

/**
 * Resumes ChainedHandler.process with a null argument.
 */
private class StateMachineContinuation(
    private val owner: ChainedHandler
) {
    /**
     * The result is typed Any, so callers must cast it.
     */
    suspend fun run(): Any = owner.process(null)
}
