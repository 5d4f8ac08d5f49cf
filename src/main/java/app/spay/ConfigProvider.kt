package app.spay

import spay.sdk.domain.model.response.SPaySdkConfig

/** Where [ContinuationTarget] loads the SDK config from ([SPaySdkConfigSource]); null when none could be had. */
interface ConfigProvider {
    suspend fun fetchConfig(): SPaySdkConfig?
}
