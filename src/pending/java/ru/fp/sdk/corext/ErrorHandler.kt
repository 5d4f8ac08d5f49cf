/*
 * Hands each HTTPS connection to the host's pinner, cast to TlsPinner, so that it applies its
 * trust manager.
 */
package ru.fp.sdk.corext

import javax.net.ssl.HttpsURLConnection

internal class ErrorHandler constructor(
    private val host: Coordinator,
) : (HttpsURLConnection) -> Unit {
    override fun invoke(connection: HttpsURLConnection) {
        (host.pinner as TlsPinner).applyTrustManager(conn = connection)
    }
}
