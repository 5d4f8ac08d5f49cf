/*
 * Wraps a FlowProducer call, over the given source, config and dispatcher, in a cold flow builder,
 * so the producer runs once per collection of that flow.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow

internal class FlowBuilderLambda(
    private val source: FlowSource,
    private val config: SourceConfig,
    private val dispatcher: CoroutineDispatcher,
) {
    fun run() {
        // The built flow is not collected here.
        flow<Any?> {
            FlowProducer(source, config, dispatcher)()
        }
    }
}
