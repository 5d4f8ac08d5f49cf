/*
 * Reads the provider's cache and returns DataFetcher.fetch applied to it.
 */
package ru.fp.sdk.corext

internal class DataFetchJob(
    private val source: ChannelProvider,
) {
    suspend fun run(): Any? {
        val cache = source.cache()
        return DataFetcher.fetch(cache)
    }
}
