/*
 * Appends the error entry to the settings history, keeping only the newest 500 entries.
 */
package ru.fp.sdk.corext

class HistoryTrimmer(private val entry: ErrorInfo) : Function1<NetworkSettings, NetworkSettings> {
    override fun invoke(settings: NetworkSettings): NetworkSettings {
        return settings.copy(history = (settings.history + entry).takeLast(500))
    }
}
