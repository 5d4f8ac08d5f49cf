package app.spay

import kotlinx.coroutines.flow.Flow

/**
 * Collects [source] into a [BnplHeaderCollector] wrapping [sink].
 */
class FlowCollectingRunner(
    val source: Flow<Any?>,
    val sink: FlowCollectorState
) {
    suspend fun run() {
        // Suspends until source completes; each value passes through BnplHeaderCollector first.
        source.collect(BnplHeaderCollector(sink))
    }
}
