/*
 * Fetches the SDK config from the repository, giving its data on success and null on failure.
 */
package app.spay

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SPaySdkConfig

internal class SPaySdkConfigSource(
    context: ConfigContext,
    private val source: BindingRepository
) : ConfigProvider {

    override suspend fun fetchConfig(): SPaySdkConfig? {
        // The repository must also be an IpAddressApi, or the cast throws.
        return when (val response = (source as IpAddressApi).getSdkConfig()) {
            is ContentResponse.Success -> response.data
            is ContentResponse.Failure -> null
        }
    }
}
