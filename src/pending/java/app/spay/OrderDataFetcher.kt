/*
 * Fetching casts source to DefaultSpayNetworkConfig, so other implementations throw.
 */
package app.spay

public class OrderDataFetcher(
    val source: SpayNetworkConfig
) {
    suspend fun fetchResult(): AppTokenModel? =
        (source as DefaultSpayNetworkConfig).fetch()
}
