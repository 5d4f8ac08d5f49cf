package app.spay

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, passing each value through TextBindingCollector to collector.
 */
suspend fun collectFlow(flow: Flow<Any>, collector: TextBinding) {
    flow.collect(TextBindingCollector(collector))
}
