/*
 * Builds the TLS setup for connections: initSsl creates an SSLContext whose single trust manager
 * defers to the platform default and falls back to the subclass's isCertificateTrusted check
 * against the configured hosts only when the platform rejects a server chain. Subclasses supply
 * the host and certificate checks, and the lateinit fields must not be read before initSsl has
 * run.
 */
package app.spay

import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Keeps basic configuration for trusted connection
 */

internal abstract class SslConfig {

    abstract fun isHostTrusted(host: String): Boolean

    abstract fun isCertificateTrusted(
        certs: Array<out Certificate>,
        configurationHosts: List<String>,
    ): Boolean

    /**
     * Reading any of these lateinit fields before initSsl throws
     * UninitializedPropertyAccessException.
     */
    lateinit var certificateChecker: PinningHostnameVerifier
    lateinit var sslContext: SSLContext
    lateinit var trustManages: Array<TrustManager>
    lateinit var trustManager: X509TrustManager

    fun initSsl(configurationHosts: List<String>) {
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        keyStore.load(null, null)

        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory use the system default trust store.
        factory.init(null as KeyStore?)
        // Throws NoSuchElementException if the platform offers no X509TrustManager.
        val platform = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        trustManages = arrayOf(platformOrConfigured(platform, configurationHosts))
        trustManager = trustManages[0] as X509TrustManager
        val instance = SSLContext.getInstance("TLS")
        instance.init(null, trustManages, null)
        sslContext = instance
        certificateChecker = PinningHostnameVerifier(this, configurationHosts)
    }

    private fun platformOrConfigured(
        platform: X509TrustManager,
        configurationHosts: List<String>,
    ): X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
            platform.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
            try {
                platform.checkServerTrusted(chain, authType)
            } catch (e: CertificateException) {
                // The original exception is rethrown for a null or empty chain or a failed custom
                // check, so the custom check can only accept chains the platform refused, never
                // reject ones it accepted.
                if (chain == null || chain.isEmpty() || !isCertificateTrusted(chain, configurationHosts)) {
                    throw e
                }
            }
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
    }
}
