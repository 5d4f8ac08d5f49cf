/*
 * Holds the gateway API and an optional OkHttp client; reading paymentFlowSPayApi before
 * assignment throws UninitializedPropertyAccessException.
 */
package app.spay

import okhttp3.OkHttpClient

internal class SPayApiHolder(
    private val config: SslConfig,
    private val clientBuilder: OkHttpClient.Builder,
    private val environment: FeaturesHandler
) {
    lateinit var paymentFlowSPayApi: SdkGatewayApi
    var httpClient: OkHttpClient? = null
}
