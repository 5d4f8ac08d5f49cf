/*
 * Suspends while collecting the untyped source flow into a BnplHeaderCollector wrapping the
 * binding, returning when the source completes.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

/**
 * Collects [source] into a [BnplHeaderCollector] wrapping [sink].
 */
class FlowCollectingRunner(
    val source: Flow<*>,
    val sink: BnplPlanBinding
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (source as Flow<Any?>).collect(BnplHeaderCollector(sink) as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }
}
