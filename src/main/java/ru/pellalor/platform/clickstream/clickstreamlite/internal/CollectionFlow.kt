package ru.pellalor.platform.clickstream.clickstreamlite.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.EventPayload

/**
 * Turns the batches of events from upstream into payloads, one a batch, through EventCollector.
 */
internal class CollectionFlow(
    private val upstream: Flow<List<Event>>,
    private val core: ClickstreamCore,
) : Flow<EventPayload> {
    override suspend fun collect(collector: FlowCollector<EventPayload>) {
        upstream.collect(EventCollector(collector, core))
    }
}
