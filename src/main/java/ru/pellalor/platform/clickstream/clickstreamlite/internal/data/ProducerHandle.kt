package ru.pellalor.platform.clickstream.clickstreamlite.internal.data

import kotlinx.coroutines.channels.ProducerScope
import ru.pellalor.platform.clickstream.clickstreamlite.internal.Event

/**
 * The open end of the collection flow: batches offered here reach ClickstreamCore.
 */
internal class ProducerHandle(val context: ProducerScope<List<Event>>) {
    fun offer(events: List<Event>): Boolean = context.trySend(events).isSuccess
}
