package ru.fp.sdk.corext

// Возобновляет приостановленный вызов Fetcher
internal class ResumeContinuation5(private val delegate: Fetcher) {
    /**
     * Returns whatever Fetcher.fetch returns and suspends until it completes.
     */
    suspend fun resume() = delegate.fetch()
}
