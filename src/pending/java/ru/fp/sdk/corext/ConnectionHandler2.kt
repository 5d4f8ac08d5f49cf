/*
 * Pin check for an HTTPS connection, delegated to a SecureVerifier.
 */
package ru.fp.sdk.corext

import javax.net.ssl.HttpsURLConnection

class ConnectionHandler2(private val provider: ApiClient) : (HttpsURLConnection) -> Boolean {
    /**
     * The cast throws ClassCastException if listener.value holds any other type.
     */
    override fun invoke(connection: HttpsURLConnection): Boolean = (provider.listener.value as SecureVerifier).verifyPins(connection)
}
