package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal suspend fun ForwardingFlowCollector(
    source: ForwardSource,
    config: SourceConfig,
    dispatcher: CoroutineDispatcher
) {
    // The built flow is cold and is collected here
    flow(ForwardingFlowBuilder(source, config, dispatcher)).collect()
}
