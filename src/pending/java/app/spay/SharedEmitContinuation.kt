/*
 * Resuming emits null into the held collector and returns emit's result.
 */
package app.spay

class SharedEmitContinuation internal constructor(
    private val collector: NonEmptyListCollector
) {
    suspend fun resume(): Any? {
        return collector.emit(null)
    }
}
