/*
 * Immutable holder of connection, proxy, TLS and retry settings; equality and hashing come from
 * all fields, but the string form does not.
 */
package ru.fp.sdk.corext

import java.net.ProxySelector
import java.util.UUID

import javax.net.ssl.X509TrustManager

data class NetworkSettings(

    val host: String,
    val apiKey: String,
    val secure: Boolean,
    val protocols: Set<String>,
    val userAgent: String,
    val debug: Boolean,
    val proxyHost: String,
    val followRedirects: Boolean,
    val interceptors: List<Any>,
    val networkInterceptors: List<Any>,
    val hosts: Set<String>,
    val pins: Set<String>,
    val timeoutMillis: Long?,
    val proxySelector: ProxySelector?,
    val connectionSpecs: Set<Any>,
    val trustManager: X509TrustManager?,
    val cookieJar: ProfileRecord,
    val tag: Any?,
    val retries: Int?
) {
    /**
     * Yields a fresh random UUID on each call, so no field value, such as the API key, appears in
     * the text.
     */
    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}
