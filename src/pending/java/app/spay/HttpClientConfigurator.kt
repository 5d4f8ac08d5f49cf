/*
 * Sets up a supplied OkHttp builder in place and returns the same builder. It sets 10-second
 * connect, read and write timeouts, follows plain and SSL redirects, retries on connection
 * failure, and installs sslConfig's socket factory and trust manager.
 */
package app.spay

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class HttpClientConfigurator(
    private val loggingInterceptor: HttpLoggingInterceptor,
    private val sslConfig: SslConfig,
    private val configHolder: ContinuationTarget,
) {

    fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val sslConfig = this.sslConfig
        builder.apply {
            // таймауты
            connectTimeout(10000L, TimeUnit.MILLISECONDS)
            readTimeout(10000L, TimeUnit.MILLISECONDS)
            writeTimeout(10000L, TimeUnit.MILLISECONDS)
            followRedirects(true)
            followSslRedirects(true)
            // Throws SdkConfigMissingException when no config is set, even when sslConfig does no
            // pinning, so the config must exist before this call.
            val config = configHolder.config ?: throw SdkConfigMissingException
            if (sslConfig is PinningVerifier) {
                // Null pins count as an empty list; a pinning verifier must be initialised here
                // before its socket factory is read below.
                sslConfig.initSsl(config.sslPins.orEmpty() + PayUtils.createBlankList())
            }
            sslSocketFactory(sslConfig.customSSLContext.socketFactory, sslConfig.customX509TrustManager)
            retryOnConnectionFailure(true) // ретраи из коробки
        }
        return builder
    }
}
