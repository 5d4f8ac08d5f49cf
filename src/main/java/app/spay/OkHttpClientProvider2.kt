/*
 * Returns the same OkHttpClient instance on every call, used as a function.
 */
package app.spay

import okhttp3.OkHttpClient

internal class OkHttpClientProvider2(private val client: OkHttpClient) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = client
}
