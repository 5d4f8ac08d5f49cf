package ru.fp.sdk.corext

/**
 * Lambda capturing [newItems]; appends it to the current event list
 * and keeps only the most recent entries (capped at 500).
 */
internal class TakeLast500Lambda(
    private val newItems: Entry
) : (NetworkSettings) -> NetworkSettings {
    override fun invoke(settings: NetworkSettings): NetworkSettings {
        // Oldest events drop first: with 500 stored, adding one removes the earliest.
        val merged = (settings.events + newItems).takeLast(500)
        return settings.copy(
            events = merged,
        )
    }
}
