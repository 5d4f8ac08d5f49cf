package ru.ok.tracer.base.cert

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

// Custom TrustManager that iterates through all trust managers
internal class CompositeX509TrustManager(
    @JvmField val trustManagers: Array<X509TrustManager>
) : X509TrustManager {

    /**
     * One wrapper per trust manager, in the same order, so the host-aware check tries them in the
     * same sequence.
     */
    @JvmField
    val extensions: List<X509TrustManagerExtensions>

    init {
        extensions = trustManagers.map { X509TrustManagerExtensions(it) }
    }

    /**
     * The first trust manager that accepts the chain wins. Only CertificateException moves on to
     * the next one, and an empty array always throws.
     */
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        for (tm in trustManagers) {
            try {
                tm.checkClientTrusted(chain, authType)
                return
            } catch (e: CertificateException) {
                continue
            }
        }
        throw CertificateException("None of the TrustManagers trust this certificate chain")
    }

    @Throws(CertificateException::class)
    fun checkServerTrusted(chain: Array<X509Certificate>, authType: String, host: String): List<X509Certificate> {
        for (ext in extensions) {
            try {
                return ext.checkServerTrusted(chain, authType, host)
            } catch (e: CertificateException) {
                // Continue to next trust manager
            }
        }
        throw CertificateException("None of the TrustManagers trust this certificate chain")
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        for (tm in trustManagers) {
            try {
                tm.checkServerTrusted(chain, authType)
                return // Success - at least one trust manager trusted the certificate
            } catch (e: CertificateException) {
                // Continue to next trust manager
            }
        }
        throw CertificateException("None of the TrustManagers trust this certificate chain")
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        // The union of all issuers, with duplicates across managers kept.
        val issuers = mutableListOf<X509Certificate>()
        for (tm in trustManagers) {
            issuers.addAll(tm.acceptedIssuers.toList())
        }
        return issuers.toTypedArray()
    }
}
