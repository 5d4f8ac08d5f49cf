package ru.fp.sdk.corext

/**
 * Собирает события источника через [EventCollector].
 */
internal class EventCollectLambda(
    private val source: EventPipeline,
) {
    internal suspend operator fun invoke() {
        // This suspends until the flow completes or the caller is cancelled.
        source.events.collect(EventCollector(source))
    }
}
