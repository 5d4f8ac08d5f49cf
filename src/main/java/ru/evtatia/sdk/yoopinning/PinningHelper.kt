package ru.evtatia.sdk.yoopinning

import android.content.Context
import java.net.URI
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trust for the connections of one certificate host: a server chain must pass the platform's
 * check and its leaf certificate must be issued for that host.
 */
class PinningHelper private constructor(private val certsHost: String) {

    val trustManager: X509TrustManager = object : X509TrustManager {
        private val platform: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            platform.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            platform.checkServerTrusted(chain, authType)
            val leaf = chain.firstOrNull() ?: throw CertificateException("Empty chain")
            if (namesOf(leaf).none { matches(it, certsHost) }) {
                throw CertificateException("Certificate is not issued for $certsHost")
            }
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
    }

    companion object {
        private val instances = mutableMapOf<String, PinningHelper>()

        fun getInstance(context: Context, certsHost: String): PinningHelper = synchronized(instances) {
            instances.getOrPut(certsHost) { PinningHelper(certsHost) }
        }

        /**
         * The host of [baseUrl], or null when it has none.
         */
        fun prepareCertsHostFromBaseUrl(baseUrl: String?): String? =
            baseUrl?.let { runCatching { URI(it.trim()).host }.getOrNull() }

        private fun namesOf(certificate: X509Certificate): List<String> {
            val alternative = certificate.subjectAlternativeNames
                ?.filter { it.size > 1 && it[0] == 2 }
                ?.mapNotNull { it[1] as? String }
                .orEmpty()
            val common = Regex("CN=([^,]+)").find(certificate.subjectX500Principal.name)?.groupValues?.get(1)
            return alternative + listOfNotNull(common)
        }

        private fun matches(name: String, host: String): Boolean =
            if (name.startsWith("*.")) {
                host.endsWith(name.substring(1), ignoreCase = true) &&
                    host.count { it == '.' } == name.count { it == '.' }
            } else {
                name.equals(host, ignoreCase = true)
            }
    }
}
